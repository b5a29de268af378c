/*
 * Shows a result screen after payment and sends the user onward. start puts the order number and a
 * pay-style code into the intent and clears the task. initView reads both back, relabels the two
 * buttons for styles 9, 6 and 16, and gives each button a destination chosen by the same code.
 * Each click handler navigates and then finishes, and the back key is swallowed, so the two
 * buttons are the way off this screen.
 */
package com.velledor.ecommerce.page.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityOrderPaySuccessBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.LiveEventBusHelper
import kotlinx.android.synthetic.main.activity_order_pay_success.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class OrderPaySuccessActivity : BaseActivity<ActivityOrderPaySuccessBinding>() {

    lateinit var orderNo:String
    /**
     * Stays 0 when the extra is absent, which falls into the else branches below.
     */
    var payStyle:Int=0

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_pay_success

    }

    //根据支付类型按钮的处理
    override fun initView(savedInstanceState: Bundle?) {
        if(intent!=null) {
            orderNo= intent.getStringExtra(ORDER_No)
            payStyle=intent.getIntExtra(PAY_STYLE,0)
        }
        mBinding.title.setBackVisibility(false)
        // Any style other than 9, 6 or 16 keeps the button labels from the layout.
        when(payStyle){
          9->{
              mBinding.btn1.text="返回云仓"
              mBinding.btn2.text="查看记录"
          }
          6->{
              mBinding.btn1.text="查看我的资产"
              mBinding.btn2.text="返回个人中心"
          }
            16->{
                mBinding.btn1.text="返回云仓"
                mBinding.btn2.text="查看订单"
            }
            else->{
            }


        }
        btn1.onClick {
           when(payStyle){

               // Styles 9 and 16 share the bridge route with code 12, and style 6 uses code 11;
               // every other style opens this order's detail page.
               9,16-> ModuleBridge.getDefault().toActivityBridge.toActivity(12,ArrayMap<String,String>())
               6-> ModuleBridge.getDefault().toActivityBridge.toActivity(11,ArrayMap<String,String>()) //直接跳转到我的资产页面
               else-> OrderDetailActivity.start(this@OrderPaySuccessActivity,orderNo,4)
           }
            finish()
        }

        btn2.onClick {


            // Each branch first posts an event through LiveEventBusHelper so that screens
            // listening for it can react. Style 9 then routes with code 13, and style 16 opens the
            // order detail. Style 6 opens the main screen with index 3, and every other style
            // opens it with index 0.
            when(payStyle){
            9->{

                LiveEventBusHelper.postIntent(Intent("notify_cloud_stock"))
                ModuleBridge.getDefault().toActivityBridge.toActivity(13,ArrayMap<String,String>())

            }
                6->{
                    LiveEventBusHelper.postIntent(Intent("notify_meal_open"))
                    ModuleBridge.getDefault().mainBridge.goToMain(this@OrderPaySuccessActivity,3)
                }


                16->{
                    LiveEventBusHelper.postIntent(Intent("notify_cloud_pick"))
                    OrderDetailActivity.start(this@OrderPaySuccessActivity,orderNo,4)

                }
                else->{

                    LiveEventBusHelper.postIntent(Intent("notify_meal_open"))
                    ModuleBridge.getDefault().mainBridge.goToMain(this@OrderPaySuccessActivity,0)

                }


            }
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * Because super is not called, the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        //拦截返回键
    }


    companion object {

        /**
         * These are the extra keys that start writes and initView reads, so both sides must use
         * the same names.
         */
        private var ORDER_No = "order_no"
        private var PAY_STYLE="pay_style"
        fun start(context: Context,bean: String,payStyle:Int) {
            val intent = Intent(context, OrderPaySuccessActivity::class.java)
            intent.putExtra(ORDER_No,bean)
            intent.putExtra(PAY_STYLE,payStyle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }


}
