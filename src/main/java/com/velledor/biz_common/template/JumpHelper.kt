/*
 * Routes a tapped template item, page item or ad to a destination by matching its type code
 * against the six codes held in this object. All three entry points share the same dispatch. A web
 * code saves the URL in DataHolder and opens CommonWebViewActivity, and a goods code passes the
 * goods id in an ArrayMap to the activity bridge. A seckill code broadcasts an intent through
 * LiveEventBusHelper, a member code goes to the main screen, and category and template codes open
 * TemplateActivity. The PageItem and ad variants wrap the main-screen jump in a login callback,
 * and a code that matches nothing does nothing.
 */
package com.velledor.biz_common.template

import android.content.Intent
import android.util.ArrayMap
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.util.LoginUtils
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.kotlin.ILogin

object JumpHelper {
    /**
     * Type codes compared with turnType strings; setters are private, so only this object can
     * change them, and jumpAdOfBean parses each one to Int to compare with AdBean.type.
     */
    var jump_h5 = "1"
        private set
    var jump_goods = "2"
        private set
    var jump_miaosha = "3"
        private set
    var jump_merber = "4"
        private set
    var jump_fl = "5"
        private set
    var jump_template = "6"
        private set


    /**
     * 按 turnType 跳转到网页、商品详情、秒杀、首页、分类或模板页面
     */
    fun jump(bean: TemplateBean.TemplatesBean) {
        when (bean.turnType) {
            jump_h5 -> {
                // The URL travels through DataHolder under key "url", not through startAct's
                // arguments, and it is saved before the page starts.
                DataHolder.getInstance().save("url", bean.turnUrl)
                CommonWebViewActivity.startAct(
                    ComponentHolder.getAppComponent().context,
                    1,
                    "乐选",
                    false
                )
            }
            jump_goods -> {
                // The goods id goes in a map keyed "goodsId"; the map allows null values, so a
                // null id is put as-is.
                val arrayMap = ArrayMap<String, Any?>()
                arrayMap["goodsId"] = bean.goodsId
                ModuleBridge.getDefault().toActivityBridge.toActivity(1, arrayMap)
            }
            jump_miaosha -> {
                // Seckill starts no screen; it broadcasts action.scrollx.miaosha with an empty
                // key.position extra for any listener to react to.
                LiveEventBusHelper.postIntent(
                    Intent("action.scrollx.miaosha").putExtra(
                        "key.position",
                        ""
                    )
                )
            }
            jump_merber -> {
                // This overload goes to main directly, without the login wrapper the PageItem and
                // ad overloads apply.
                ModuleBridge.getDefault().mainBridge.goToMain(
                    MyActivityLifecycleCallbacks.getInstance().curActivity,
                    1
                )
            }
            jump_fl -> {

                // A null categoryId skips the jump entirely.
                bean.categoryId?.let {
                    TemplateActivity.start(it.toInt())
                }
            }

            jump_template -> {
                // An empty pageId is overwritten on the bean itself with a fixed default before
                // parsing, so the bean keeps that value afterwards.
                if(bean.pageId=="")bean.pageId="486"
                TemplateActivity.start(bean.pageId!!.toInt())
            }
        }

    }

    /**
     * 按 turnType 跳转到网页、商品详情、秒杀、首页（需登录）、分类或模板页面
     */
    fun jump(bean: TemplateBean.TemplatesBean.PageItem) {
        // The current activity is captured once, before dispatch, and later serves as the host
        // passed to LoginUtils.
        val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
        when (bean.turnType) {
            jump_h5 -> {
                DataHolder.getInstance().save("url", bean.turnUrl)
                // Unlike the TemplatesBean overload, the web page title comes from the item's own
                // title.
                CommonWebViewActivity.startAct(
                    ComponentHolder.getAppComponent().context,
                    1,
                    bean.title,
                    false
                )
            }
            jump_goods -> {
                val arrayMap = ArrayMap<String, Any?>()
                arrayMap["goodsId"] = bean.goodsId
                ModuleBridge.getDefault().toActivityBridge.toActivity(1, arrayMap)
            }
            jump_miaosha -> {
                LiveEventBusHelper.postIntent(
                    Intent("action.scrollx.miaosha").putExtra(
                        "key.position",
                        ""
                    )
                )
            }
            jump_merber -> {
                // The main-screen jump is deferred into an ILogin callback handed to LoginUtils
                // with the captured activity; it runs only when onLogin is called.
                LoginUtils.setILogin(object : ILogin {
                    override fun onLogin() {
                        ModuleBridge.getDefault().mainBridge.goToMain(
                            MyActivityLifecycleCallbacks.getInstance().curActivity,
                            1
                        )
                    }

                }, activity)

            }
            jump_fl -> {
                bean.categoryId?.let {
                    TemplateActivity.start(it.toInt())
                }
            }
            jump_template -> {
                if(bean.pageId=="")bean.pageId="486"
                TemplateActivity.start(bean.pageId!!.toInt())
            }
        }

    }




    /**
     * Same dispatch for ads, but AdBean.type is an Int, so each string code is converted with
     * toInt at comparison time; params carries the URL, goods id, category id or page id depending
     * on the type.
     */
    fun jumpAdOfBean(adBean: AdBean) {
        when (adBean.type) {
            jump_h5.toInt() -> {
                DataHolder.getInstance().save("url", adBean.params)
                CommonWebViewActivity.startAct(
                    ComponentHolder.getAppComponent().context,
                    1,
                    adBean.name,
                    false
                )
            }
            jump_goods.toInt() -> {
                val arrayMap = ArrayMap<String, Any>()
                arrayMap["goodsId"] = adBean.params
                ModuleBridge.getDefault().toActivityBridge.toActivity(1, arrayMap)
            }
            jump_miaosha.toInt() -> {
                LiveEventBusHelper.postIntent(
                    Intent("action.scrollx.miaosha").putExtra(
                        "key.position",
                        ""
                    )
                )
            }
            jump_merber.toInt() -> {
                LoginUtils.setILogin(object : ILogin {
                    override fun onLogin() {
                        ModuleBridge.getDefault().mainBridge.goToMain(
                            MyActivityLifecycleCallbacks.getInstance().curActivity,
                            1
                        )
                    }

                }, MyActivityLifecycleCallbacks.getInstance().curActivity)
            }
            jump_fl.toInt() -> {
                // Category and template codes both open TemplateActivity with params parsed as the
                // page id; unlike the bean overloads, there is no fallback for an empty value
                // here.
                TemplateActivity.start(adBean.params!!.toInt())
            }
            jump_template.toInt() -> {
                TemplateActivity.start(adBean.params!!.toInt())
            }
        }

    }


}
