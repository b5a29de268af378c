/*
 * Shows the user's balance figures, a filterable and paged list of fund details, and a withdraw
 * entry whose visibility comes from a config request. initData and pull-to-refresh both fire the
 * balance, first-page and config requests. Paging runs through the adapter's load-more callback,
 * which shares page, isRefresh and detailsSeq with refresh. Filter popups edit a copy of
 * assetsListReq, write it back through assignParams only when it differs, and then restart at page
 * one. The statTypes and incomeTypes lists are handed to ScreenTypePopup and also cleared here on
 * reset, so selection flags live in those shared objects.
 */
package com.module.me.page.assets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.me.R
import com.example.me.databinding.ActivityMyAssetsBinding
import com.velledor.biz_common.bean.CommonBean
import com.velledor.biz_common.bean.MyAssetsBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.ecommerce.helper.WithdrawHelper
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.LoadMoreView
import com.module.me.bean.AssetsBean
import com.module.me.bean.AssetsListBean
import com.module.me.bean.AssetsListReq
import com.module.me.bean.ScreenType
import com.module.me.dialog.ScreenTypePopup
import com.module.me.dialog.ScreenUserPopup
import com.module.me.dialog.TimePickerPopup
import com.module.me.interf.OnTimeSelectListener
import com.module.me.interf.OnTypeSelectListener
import com.module.me.interf.OnUserSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_my_assets.*

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class MyAssetsActivity : BaseActivity<ActivityMyAssetsBinding>() {

	companion object {

		fun start(context: Context) {
			val intent = Intent(context, MyAssetsActivity::class.java)
			context.startActivity(intent)
		}
	}

	/**
	 * True while the running detail request is a first-page refresh. The callbacks read it to
	 * choose between finishing the pull-to-refresh and finishing a load-more.
	 */
	private var isRefresh = false
	/**
	 * Last page number sent. getReqParams pre-increments it, so 0 means the next request asks for
	 * page 1.
	 */
	private var page = 0
	/**
	 * Bumped on every detail request. A callback whose captured number no longer matches is
	 * dropped, so a slow reply to an old filter cannot overwrite a newer list.
	 */
	private var detailsSeq = 0
	private val mAdapter by lazy { MyAssetsAdapter() }
	private val statTypes = ArrayList<ScreenType>()
	private val incomeTypes = ArrayList<ScreenType>()
	/**
	 * Current filters. It is mutated in place through assignParams rather than replaced, and the
	 * popups read its fields when they open.
	 */
	private val assetsListReq by lazy { AssetsListReq() }
	/**
	 * Page size. A reply shorter than this ends paging in setData.
	 */
	private val limit = 10

	override fun getContentViewLayoutID(): Int {
		return R.layout.activity_my_assets
	}

	override fun initView(savedInstanceState: Bundle?) {
		initRefreshLayout()
		initRecyclerView()
		initListener()
	}

	private fun initRefreshLayout() {
		// Only pull-down is used from this layout; paging is driven by the adapter footer instead.
		mRefreshLayout.setEnableLoadMore(false)
		mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// Reloads the balances, the first detail page and the withdraw config together,
				// the same set as initData.
				getMyAssets()
				refresh()
				getCommonValue()
			}
		})
	}

	private fun initRecyclerView() {
		rvAssetsList.layoutManager = LinearLayoutManager(this)
		//上拉加载
		mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
			override fun onLoadMoreRequested() {
				loadMore()
			}
		}, rvAssetsList)
		mAdapter.setLoadMoreView(LoadMoreView())
		rvAssetsList.adapter = mAdapter
		// Stays off until the first page reply, which enables it in onSuccess or onError.
		mAdapter.setEnableLoadMore(false)
	}

	private fun initListener() {
		tvSelectType.onClick { showScreenPopup() }
		tvSelectTime.onClick { showTimePickerPopup() }
		tvSelectUser.onClick { showUserPopup() }
		btnWithdraw.onClick { withdraw() }
	}

	override fun initData() {
		getMyAssets()
		// Both lists must be filled before refresh, so the first request can already send every
		// income type code.
		initStatTypes()
		initIncomeTypes()
		refresh()
		getCommonValue()
	}

	private fun getMyAssets() {
		addSubscription(NetSubscription.getMyAssetsSubscription(object : OnRequestCallBack<MyAssetsBean>() {
			override fun onSuccess(code: Int, msg: String, response: MyAssetsBean?) {
				response?.data?.let { updateMyAssets(it) }
			}

			override fun onError(code: Int, msg: String) {
				ToastUtil.toast(msg)
			}
		}))
	}

	private fun updateMyAssets(myAssetsBean: MyAssetsBean) {
		tvAccountBalance.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.acBal))
		tvIncomeAccount.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.avaBal))
		tvRechargeAccount.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.notTxAvaBal))
		tvAccumulatedIncome.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.totalIncome))
		tvAdvanceEarnings.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.totalUavaIncome))
		tvWithdraw.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.withdrBal))
	}

	//按筛选条件重新查询资金明细
	private fun refresh() {
		// Reset to 0 so getReqParams sends page 1.
		page = 0
		mAdapter.setEnableLoadMore(false)
		// The list is blanked only when the previous request was a load-more, or on the first load
		// since isRefresh starts false. Back-to-back refreshes keep the old rows until the reply
		// arrives.
		if (!isRefresh) {
			mAdapter.setNewData(null)
		}
		isRefresh = true
		getAssetsDetails(getReqParams())
	}

	private fun loadMore() {
		isRefresh = false
		getAssetsDetails(getReqParams())
	}

	/**
	 * Builds the query from assetsListReq. It also advances page, so it is called once per
	 * request, and onError undoes that step.
	 */
	private fun getReqParams(): ArrayMap<String, Any> {
		val map = ArrayMap<String, Any>()
		val list = ArrayList<Int>()
		// With no type chosen, every predefined income type code is sent, e.g. 1,2,3,4,5,7,8,6,10
		// in list order. A chosen list sends only its codes, and an empty result leaves the key
		// out.
		if (assetsListReq.incomeTypes == null) {
			for (statType in incomeTypes) {
				statType.incomeType?.let { list.add(it) }
			}
		} else {
			assetsListReq.incomeTypes?.let {
				for (statType in it) {
					statType.incomeType?.let { list.add(it) }
				}
			}
		}
		if (!list.isEmpty()) {
			map["incomeTypes"] = list
		}
		assetsListReq.statType?.let { map["statType"] = it }
		// Empty date strings mean no date filter, so the keys are omitted.
		if (assetsListReq.startDate.isNotEmpty()) {
			map["startDate"] = assetsListReq.startDate
		}
		if (assetsListReq.endDate.isNotEmpty()) {
			map["endDate"] = assetsListReq.endDate
		}
		assetsListReq.mobile?.let { map["mobile"] = it }
		assetsListReq.inviteCode?.let { map["inviteCode"] = it }
		map["page"] = ++page
		map["limit"] = limit
		return map
	}

	private fun getAssetsDetails(params: ArrayMap<String, Any>) {
		// Captured per request for the staleness check in both callbacks.
		val seq = ++detailsSeq
		addSubscription(com.module.me.http.NetSubscription.getAssetsListSubscription(
				params,
				object : OnRequestCallBack<AssetsListBean>() {
					override fun onSuccess(code: Int, msg: String, response: AssetsListBean?) {
						if (seq != detailsSeq) return
						(response?.data?.items ?: emptyList()).let { assetsList ->
							if (isRefresh) {
								mRefreshLayout.finishRefresh(true)
								mAdapter.setEnableLoadMore(true)
								rvAssetsList.visibility = View.VISIBLE
								if (assetsList.isEmpty()) {
									setEmptyView()
								} else {
									setData(true, assetsList)
								}
							} else {
								setData(false, assetsList)
							}
						}
					}

					override fun onError(code: Int, msg: String) {
						if (seq != detailsSeq) return
						if (isRefresh) {
							mRefreshLayout.finishRefresh(false)
							mAdapter.setEnableLoadMore(true)
						} else {
							mAdapter.loadMoreFail()
						}
						ToastUtil.toast(msg)
						// Steps back the increment made in getReqParams, so a retry asks for the
						// same page again.
						page--
					}
				}))
	}

	private fun setData(isRefresh: Boolean, assetsList: List<AssetsBean>) {
		val size = assetsList.size
		if (isRefresh) {
			setNewData(assetsList)
		} else {
			if (size > 0) {
				mAdapter.addData(assetsList)
			}
		}
		// With limit 10, a reply of 7 rows ends paging. Exactly 10 leaves the footer ready for
		// another page, even if that page turns out empty. isRefresh is passed as loadMoreEnd's
		// flag.
		if (size < limit) {
			//数据不满，停止加载
			mAdapter.loadMoreEnd(isRefresh)
		} else {
			//结束本次加载
			mAdapter.loadMoreComplete()
		}
	}

	private fun setNewData(assetsList: List<AssetsBean>) {
		// A non-empty first page always shows the filter bar and drops the white backdrop that
		// setEmptyView sets.
		clScreen.visibility = View.VISIBLE
		fl_container.setBackgroundColorResource(android.R.color.transparent)
		mAdapter.setNewData(assetsList)
	}

	//无数据
	private fun setEmptyView() {
		//是否无筛选条件
		val isFactual = assetsListReq.incomeTypes == null
				&& assetsListReq.statType == null
				&& assetsListReq.startDate.isEmpty()
				&& assetsListReq.mobile == null
				&& assetsListReq.inviteCode == null
		// With no filter active, the bar is hidden and the generic empty text is shown. With a
		// filter, the bar stays so the filter can be changed, and the no-matching-data text is
		// shown.
		clScreen.visibility = if (isFactual) View.GONE else View.VISIBLE
		fl_container.setBackgroundColorResource(R.color.white)
		mAdapter.setNewData(null)
		val emptyView = LayoutInflater.from(context).inflate(
				R.layout.layout_empty_view,
				rvAssetsList,
				false)
		val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty_view)
		tvEmpty.text = if (isFactual) "还没有内容哦～" else "没有相关数据～"
		mAdapter.emptyView = emptyView
	}

	private fun showScreenPopup() {
		val popup = ScreenTypePopup(this, statTypes, incomeTypes)
		popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
			override fun onDismiss() {
				// After closing, the type tab stays highlighted only if some shared ScreenType in
				// either list is still flagged selected.
				for (type in statTypes) {
					if (type.isSelected) {
						tvSelectType.isSelected = true
						return
					}
				}
				for (type in incomeTypes) {
					if (type.isSelected) {
						tvSelectType.isSelected = true
						return
					}
				}
				tvSelectType.isSelected = false
			}
		})
		popup.setOnTypeSelectListener(object : OnTypeSelectListener {
			override fun onTypeSelect(
					statType: Int?,
					screenTypeList: ArrayList<ScreenType>?,
					isReset: Boolean
			) {
				// Highlighted when either a stat type or an income type list was chosen.
				tvSelectType.isSelected = !(statType == null && screenTypeList == null)
				// Changes go onto a copy so that equality with the current filter decides whether
				// a reload is needed. An unchanged choice sends no request.
				val req = assetsListReq.copy()
				req.incomeTypes = screenTypeList
				req.statType = statType
				// A reset from this popup also clears the time and user filters and their tab
				// highlights.
				if (isReset) {
					tvSelectTime.isSelected = false
					req.startDate = ""
					req.endDate = ""
					tvSelectUser.isSelected = false
					req.mobile = null
					req.inviteCode = null
				}
				if (req != assetsListReq) {
					assignParams(assetsListReq, req)
					refresh()
				}
			}
		})
		popup.showPopupWindow(clScreen)
		// The tab is highlighted while the popup is open; the dismiss listener then recomputes it
		// from the filters.
		tvSelectType.isSelected = true
	}

	private fun showTimePickerPopup() {
		val popup = TimePickerPopup(
				this, assetsListReq.startDate, assetsListReq.endDate,
				object : OnTimeSelectListener {
					override fun onTimeSelect(selectStartDate: String, selectEndDate: String) {
						val req = assetsListReq.copy()
						req.startDate = selectStartDate
						req.endDate = selectEndDate
						// Both dates empty counts as a reset of every filter. That includes the
						// flags in the shared ScreenType lists, so the type popup opens unselected
						// next time.
						val isReset = selectStartDate.isEmpty() && selectEndDate.isEmpty()
						tvSelectTime.isSelected = !isReset
						if (isReset) {
							req.incomeTypes = null
							req.statType = null
							tvSelectType.isSelected = false
							for (type in statTypes) {
								type.isSelected = false
							}
							for (type in incomeTypes) {
								type.isSelected = false
							}
							tvSelectUser.isSelected = false
							req.mobile = null
							req.inviteCode = null
						}
						if (req != assetsListReq) {
							assignParams(assetsListReq, req)
							refresh()
						}
					}
				}
		)
		popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
			override fun onDismiss() {
				// Only startDate decides this highlight.
				tvSelectTime.isSelected = !assetsListReq.startDate.isEmpty()
			}
		})
		popup.showPopupWindow(clScreen)
		tvSelectTime.isSelected = true
	}

	private fun showUserPopup() {
		val popup = ScreenUserPopup(
				this, assetsListReq.mobile, assetsListReq.inviteCode)
		popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
			override fun onDismiss() {
				// Highlighted while either a mobile or an invite code filter is set.
				tvSelectUser.isSelected = !(assetsListReq.mobile == null && assetsListReq.inviteCode == null)
			}
		})
		popup.setOnUserSelectListener(object : OnUserSelectListener {
			override fun onUserSelect(mobile: String?, inviteCode: String?, isReset: Boolean) {
				val req = assetsListReq.copy()
				req.mobile = mobile
				req.inviteCode = inviteCode
				tvSelectUser.isSelected = !(mobile == null && inviteCode == null)
				// A reset here also clears the type and time filters, including the shared
				// ScreenType flags.
				if (isReset) {
					req.incomeTypes = null
					req.statType = null
					tvSelectType.isSelected = false
					for (type in statTypes) {
						type.isSelected = false
					}
					for (type in incomeTypes) {
						type.isSelected = false
					}
					tvSelectTime.isSelected = false
					req.startDate = ""
					req.endDate = ""
				}
				if (req != assetsListReq) {
					assignParams(assetsListReq, req)
					refresh()
				}
			}
		})
		popup.showPopupWindow(clScreen)
		tvSelectUser.isSelected = true
	}

	private fun initStatTypes() {
		// Stat entries put their code in the second argument and leave the first null, the reverse
		// of the income entries built below.
		statTypes.add(ScreenType(null, 1, "全部收益", false))
		statTypes.add(ScreenType(null, 0, "在途收益", false))
	}

	private fun initIncomeTypes() {
		// getReqParams reads the first argument of these entries as the income type code sent to
		// the server.
		incomeTypes.add(ScreenType(1, null, "商品销售奖励", false))
		incomeTypes.add(ScreenType(2, null, "团长奖励", false))
		incomeTypes.add(ScreenType(3, null, "培训奖励", false))
		incomeTypes.add(ScreenType(4, null, "团队业绩奖励", false))
		incomeTypes.add(ScreenType(5, null, "个人业绩奖励", false))
		incomeTypes.add(ScreenType(7, null, "调账", false))
		incomeTypes.add(ScreenType(8, null, "提现", false))
		incomeTypes.add(ScreenType(6, null, "充值", false))
		incomeTypes.add(ScreenType(10, null, "余额支付", false))
	}

	/**
	 * Copies field by field into the existing object, so every holder of assetsListReq sees the
	 * new filters.
	 */
	private fun assignParams(o: AssetsListReq, n: AssetsListReq) {
		o.incomeTypes = n.incomeTypes
		o.statType = n.statType
		o.startDate = n.startDate
		o.endDate = n.endDate
		o.mobile = n.mobile
		o.inviteCode = n.inviteCode
	}

	//根据配置控制提现入口是否显示
	private fun getCommonValue() {
		addSubscription(
				NetSubscription.getCommonValueSubscription(object : OnRequestCallBack<CommonBean>() {
			override fun onSuccess(code: Int, msg: String, response: CommonBean?) {
				// A missing response or field counts as 0, which hides the withdraw card; any
				// other value shows it.
				val check = response?.data?.withdrBankCheck ?: 0
				cvWithdraw.visibility = if (check == 0) View.GONE else View.VISIBLE
			}

			override fun onError(code: Int, msg: String) {
				ToastUtil.toast(msg)
			}
		}))
	}

	//提现
	private fun withdraw() {
		WithdrawHelper.checkBind()
	}

}
