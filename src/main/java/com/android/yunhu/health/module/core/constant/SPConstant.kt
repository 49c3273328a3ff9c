/*
 * Gathers the keys used for key-value storage, grouped by feature into nested holders, plus one
 * shared event instance. Keys are plain strings, so two holders must not reuse a value or they
 * would read and write the same entry. EnvSwitcher reads the environment keys in the companion
 * when it initialises, and its input dialog also writes the branch key.
 */
package com.android.yunhu.health.module.core.constant

import com.android.yunhu.health.lib.base.app.mvvm.livedata.SingleLiveEvent

/**
 * SP 用到的 KEY 存储在这里
 */
class SPConstant {
    companion object {
        /**
         * Stored as an Int; EnvSwitcher reads it with DEBUG as the default, so a missing entry
         * means the debug environment.
         */
        const val KEY_ENV = "debug_env"
        /**
         * Holds a trimmed branch name, possibly empty; an empty or absent value makes EnvSwitcher
         * fall back to its base debug address.
         */
        const val KEY_DEV_ENV_ADDRESS = "dev_env_address"

        const val IS_LOGIN = "IS_LOGIN"

        const val UMESSAGE = "UMESSAGE"

    }

    /**
     * Uses a class with a companion, unlike the object holders below; both forms are read the same
     * way, e.g. SPConstant.Search.KEY_HISTORY_TAG.
     */
    class Search {
        companion object {
            /**
             * 历史记录 SP Key
             */
            const val KEY_HISTORY_TAG = "history_tag"
        }
    }

    object Poster {
        /** 海报 背景列表 */
        const val KEY_POSTER_BG_LIST = "poster_background_list"
    }

    object Home {
        /** 余额眼睛状态标识 */
        const val KEY_HOME_BALANCE_EYE = "home_eye"
        /** 余额展开状态标识 */
        const val KEY_HOME_BALANCE_EXPANDED = "home_expanded"
    }

    object Charge {
        /** 挂号到诊 筛选框 */
        const val KEY_FILTER = "charge_manage_filter"
    }

    object Reception {

        /**品牌列表，存入SP中，为疾病搜索做准备工作*/
        const val KEY_BRAND_LIST = "reception_brand_list"
        /**SP中存取疾病集合对象*/
        const val KEY_COLLECTION_ITEM = "reception_collection_items"
        /**诊所信息*/
        const val KEY_CLINIC_INFO = "reception_clinic_info"
        /**接诊患者有没有历史记录*/
        const val KEY_PATIENT_HAS_HISTORY = "patient_has_history"
        /**患者历史就诊详细信息*/
        const val KEY_PATIENT_HISTORY_DETAIL = "patient_history_detail"
        /** 是不是编辑其他费用,进入其他费用编辑时不应该保存到其他费用列表, 但是退出后需要备份录入信息 */
        const val KEY_IS_EDIT_OTHER_CHARGES = "is_edit_other_charges"
        /** 编辑模板ID */
        const val KEY_EDIT_TEMPLATE_ID = "reception_edit_template_id"
        /** 是否是编辑模板 */
        const val KEY_IS_TEMPLATE_EDIT = "reception_is_template_edit"
        /** 中药编辑indexs */
        const val KEY_MEDICINE_EDIT_INDEX = "medicine_edit_index"
        /** 套餐库存储key */
        const val KEY_SUIT = "reception_suit"
        /** 缴费信息key */
        const val KEY_PAY_INFO = "reception_pay_info"
        /** 编辑套餐库 */
        const val KEY_TEMPLATE_DETAIL = "template_detail"
        /** 接诊信息缓存 */
        const val KEY_RECEPTION_PO = "save_reception_po"
        /** 重置接诊依赖key */
        const val KEY_RESET_RECEPTION = "reset_reception"
        /** 新的接诊添加患者ID */
        const val NEW_RECEPTION_PATIENT_ID = "new_reception_with_patient_id"
        /** 选择诊断 */
        const val KEY_SELECT_DIAGNOSE = "select_diagnose"
        /** 隐藏项目 */
        const val KEY_HIDDEN_ITEM = "reception_hidden_item"
    }

    /**
     * 两融配置使用的 SPKey
     */
    object SpringBoard {
        /** 检诊项目列表数据 */
        const val KEY_PROJECT_LIST = "spring_board_project_list"
        /** 检诊项目列表数据（V2） */
        const val KEY_PROJECT_LIST_V2 = "spring_board_project_list_v2"
        const val KEY_TYPE = "spring_board_type"
        const val KEY_ORDER_NO = "spring_board_order_no"
        const val kEY_PATIENT_INFO = "spring_board_patient_info"


    }

    /**
     * LiveData 实例
     */
    class LiveData {
        companion object {

            /**
             * One instance, created when the companion first loads and shared by every caller;
             * typed Void, so it carries only the signal and no payload.
             */
            val CONFIRM_ORDER = SingleLiveEvent<Void>()

        }
    }

}
