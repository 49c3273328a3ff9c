/*
 * Collects the ARouter path strings that pages and services are registered under and navigated to,
 * plus one URL prefix ending in a query separator so parameters can be appended. Each value is a
 * compile-time constant in the companion, so callers read them as RouterConstant.Page_X. Paths are
 * slash-separated with the module first, which ARouter takes as the group by default, so related
 * pages share a group such as reception or charge. Two older reception paths stay declared but are
 * marked deprecated with a named replacement.
 */
package com.android.yunhu.health.module.core.constant

/**
 * 存储 ARouter 路由地址
 */
class RouterConstant {
    /**
     * Being const, each value is inlined where it is used, so changing a path means rebuilding
     * every module that uses it. The string must also match the path declared on the target page,
     * or navigation finds no route.
     */
    companion object {
        // 主页 demo
        const val Page_Main = "/main/main"

        // 登录相关路由地址
        const val Page_Login = "/login/main"
        /**
         * The path segment reads forgetpassword whatever the constant's name says; keep the string
         * in step with the page's route.
         */
        const val Page_SetPassword = "/login/forgetpassword"
        const val Page_VerifyPhone = "/login/verifyphone"

        // 启动相关路由地址
        const val Page_Splash = "/splash/main"
        /**
         * Splash and guide each have their own first segment, so they fall into separate ARouter
         * groups.
         */
        const val Page_Guide = "/guide/main"

        // 用户信息相关路由地址
        const val Service_User = "/service/user"

        // app 内部 H5
        const val Page_WebView = "/web/main"
        // x5 内核 webView
        const val Page_WebPage = "/x5/web"

        // 跳转在指定域名下（非 base）
        const val SCHEMAS = "http://app.clinic.example/openApp/index.html?"

        // 专门下来扫描跳转到我的界面
        const val Page_QRScan = "/qrscan/main"
        /**
         * Does not share a group with Page_QRScan: one path starts with qrscan, the other with
         * zxing.
         */
        const val Page_MyZxing = "/zxing/my"

        // 妇科专属首页
        const val Page_GynecologyHome = "/home/gynecology"

        // 通用首页
        const val Page_Home = "/home/main"

        // 挂号到诊m
        const val Page_ChargeManage = "/chargemanage/main"
        // 病人中心
        const val Page_PatientCenter = "/patient/center"
        // 病人字典
        const val Page_PatientManage = "/app/patientmanage"

        /////////////////////////////ReceptionActivity//////////////////////////////
        /**折叠面板Activity*/
        const val Page_Reception = "/reception/main"
        /**模板列表*/
        const val Page_TemplateList = "/reception/templatelist"
        /**从费用清单来的接诊*/
        const val Page_NewReception = "/reception/new"
        /**编辑模板*/
        const val Page_EditTemplate = "/reception/edittemplate"
        /**西医诊断选择（多选+删除查询）*/
        const val Page_Diagnose = "/reception/diagnose"
        /**检查项目添加*/
        @Deprecated("2.8.1 版本已废弃", replaceWith = ReplaceWith("Page_ReceptionProject"))
        const val Page_InspectionItem = "/reception/inspectionitem"
        /**检查项目搜索*/
        const val Page_SearchItem2 = "/reception/searchitem2"
        /**
         * Both deprecated entries still resolve to their old paths; the annotation only warns at
         * compile time, and its ReplaceWith lets the IDE rewrite a use to the named constant.
         */
        @Deprecated("2.8.1 版本已废弃", replaceWith = ReplaceWith("Page_SearchItem2"))
        const val Page_SearchItem = "/reception/searchitem"
        /**中医诊断选择（多选+搜索）*/
        const val Page_TraditionalMedicine = "/reception/tarditionalmedicine"
        /**中医诊断搜索*/
        const val Page_SearchTraditionalMedicine = "/reception/searchtarditionalmedicine"
        /**西医用药选择（多选+搜索）*/
        const val Page_WesternMedicine = "/reception/westernmedicine"
        /**西医用药库*/
        const val Page_WestMedicineLibrary = "/reception/westmedicinelibrary"
        /**西医用药搜索*/
        const val Page_SearchWestMedicine = "/reception/searchwestmedicine"
        /**其他费用*/
        const val Page_OtherCharges = "/reception/othercharges"
        /**其他费用搜索*/
        const val Page_SearchOtherCharges = "/reception/searchothercharges"
        /**支付宝二维码*/
        const val Page_ReceptionPay = "/reception/pay"
        /**支付状态*/
        const val Page_ReceptionPayStatus = "/reception/paystatus"
        /**病历集套餐模块*/
        const val Page_MainSuit = "/reception/mainsuit"
        /**套餐模块搜索*/
        const val Page_SearchSuit = "/reception/searchsuit"
        /**待结算医嘱列表*/
        const val Page_ReceptionPendingPayListDetail = "/reception/pendingpaylist"
        /**已结算医嘱列表*/
        const val Page_ReceptionPayListDetail = "/reception/paydetaillist"
        /**患者历史就诊*/
        const val Page_ReceptionHistoryPatientSick = "/reception/historypatientsick"
        /** 病人管理 */
        const val Page_ReceptionPatientMgr = "/reception/patientmgr"
        /** [新版]病人管理 */
        const val Page_PatientManage2 = "/app/patientmanage2"
        /** 走马灯诊室分库管理 */
        const val Page_PatientScreen = "/app/patientscreen"
        /** 病人全部管理 */
        const val Page_ReceptionPatientAll = "/reception/patientall"
        /** 病人等待管理 */
        const val Page_ReceptionPatientWaitMgr = "/reception/patientwait"
        /** 两融配置页面 */
        const val Page_SpringBoard = "/app/springboard"
        /** 选择检诊员工诊室 */
        const val Page_SelectProject = "/app/selectproject"
        /** [新版] 检诊项目 */
        const val Page_ReceptionProject = "/app/projectitem"

        //==============================ChargeManage、GynecologyHome更多按钮Activity=====================================//
        /**待结算医嘱列表*/
        const val Page_ChargePendingPayList = "/charge/pendingpaylist"
        /**已结算医嘱列表*/
        const val Page_ChargePayedList = "/charge/payedlist"
        /**退款待支付医嘱列表*/
        const val Page_ChargeRefundPayList = "/charge/refundpayedlist"
        /**确认待收款医嘱列表*/
        const val Page_ChargeConfirmRefundPayList = "/charge/confirmrefundpayedlist"
        /**等待支付医嘱列表*/
        const val Page_ChargeWaitPayList = "/charge/waitingpaylist"
        /**
         * The only path here with three segments; its first segment, old, is what ARouter takes as
         * the group.
         */
        const val Page_Old_PatientDetail = "/old/patient/detail"
    }
}
