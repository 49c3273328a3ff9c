// Stand-in for the kotlin-android-extensions synthetic views of layout scancode_activity
// (kotlinx.android.synthetic), whose compiler plugin no longer exists: each property looks its
// view up by id in the activity.
package kotlinx.android.synthetic.main.scancode_activity

import android.app.Activity
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.android.yunhu.cloud.workstation.module.scancode.R

val Activity.btnBack: View get() = findViewById<View>(R.id.btnBack)
val Activity.btnProfile: View get() = findViewById<View>(R.id.btnProfile)
val Activity.zxingview: QRCodeView get() = findViewById<QRCodeView>(R.id.zxingview)
