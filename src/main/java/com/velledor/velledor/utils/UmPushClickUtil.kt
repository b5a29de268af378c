/*
 * Routes a push-notification click to a screen chosen by a string type code, passing the link
 * along. isFirstView decides when that happens. While the companion flag isFirst is true, it
 * stores the type and link and opens WelcomeActivity instead. isSavePush later clears the flag and
 * replays the stored click. clickPush clears the saved pair after every dispatch, so a stored
 * click replays at most once.
 */
package com.velledor.velledor.utils

import android.content.Context
import com.velledor.ecommerce.page.brand.list.BrandDetailActivity
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.velledor.R
import com.velledor.velledor.kotlin.page.WelcomeActivity
import com.velledor.velledor.page.dynamic.DynamicDetailActivity
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.module.me.kotlin.page.NoticeActivity

class UmPushClickUtil {
    /**
     * Type codes are compared with equals; an unknown code opens nothing but still clears the
     * saved pair.
     */
    val COMMODITY      = "0"      //商品
    val ACTIVITY       = "1"      //活动
    val DYNAMIC        = "2"      //动态
    val SYSTEM         = "3"      //系统通知
    val BRAND          = "4"      //品牌
    var saveType : String? = null
    var saveLink : String? = null

    fun clickPush(context: Context, type : String, link: String){
        if (type.equals(COMMODITY)){
            // Most targets start from the activity tracked by MyActivityLifecycleCallbacks, not
            // the passed context; only DYNAMIC uses context.
            GoodsDetailActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity, link)   // 商品
        } else if (type.equals(ACTIVITY)){
            // The link is not an argument to startAct; it travels through DataHolder under the key
            // url.
            DataHolder.getInstance().save("url", link)
            CommonWebViewActivity.startAct((MyActivityLifecycleCallbacks.getInstance().curActivity),1, context.getString(R.string.mpm_store),false)//活动(链接地址)
        } else if (type.equals(DYNAMIC)){
            // The link must be a decimal integer here and for BRAND. Otherwise the push is
            // ignored.
            link.toIntOrNull()?.let { DynamicDetailActivity.start(context, it) }
        } else if (type.equals(SYSTEM)){
            NoticeActivity.start()
        } else if (type.equals(BRAND)){
            link.toIntOrNull()?.let { BrandDetailActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity, it) }
        }


        // Cleared for every type, including unknown ones, so a later isSavePush call does not
        // replay the same click.
        saveType = null
        saveLink = null
    }

    fun isFirstView(context: Context, type : String, link: String){
        // isFirst starts true in each process and only isSavePush sets it to false.
        if (!isFirst){
            clickPush(context, type, link)
        } else {
            saveType = type
            saveLink = link
            WelcomeActivity.start(context)
        }
    }

    fun isSavePush(context: Context){
        isFirst = false
        // Both fields are set together in isFirstView and cleared together in clickPush, which is
        // what the non-null assertions rely on.
        if (saveType != null){
            clickPush(context,
                      saveType!!, saveLink!!)
        }
    }

    companion object {
        /**
         * Lives in the companion, so every caller shares one flag for the whole process,
         * independent of the saved pair.
         */
        var isFirst = true
        val instance: UmPushClickUtil by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            UmPushClickUtil()
        }
    }
}
