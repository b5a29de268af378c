/*
 * Turns a parsed TemplateBean into an ordered list of vlayout DelegateAdapter adapters for a
 * templated page, usually one adapter per template and two for a seckill template.
 * templateAnalyzeAdapters walks the templates in order and dispatches on templateType and then
 * displayType. It calls an add*Adapter helper that builds the adapter with its LayoutHelper,
 * layout resource and view-type value, then appends it to the caller's list. The singleton also
 * holds shared state: miaoshaPosition and missmiaosha are reset on each parse and count the
 * templates that come before the first seckill template. miaoshaBodyAdapter keeps the seckill body
 * so refreshMiaoshaBodyAdapter can push new goods into it later, which needs a seckill template to
 * have been parsed first.
 */
package com.velledor.biz_common.template

import android.content.Context

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.bean.TemplateBean.TemplatesBean
import com.velledor.biz_common.template.adapter.Ad1Adapter
import com.velledor.biz_common.template.adapter.Ad2Adapter
import com.velledor.biz_common.template.adapter.Ad3Adapter
import com.velledor.biz_common.template.adapter.Ad4Adapter
import com.velledor.biz_common.template.adapter.Ad5Adapter
import com.velledor.biz_common.template.adapter.Ad6Adapter
import com.velledor.biz_common.template.adapter.Ad7Adapter
import com.velledor.biz_common.template.adapter.Ad8Adapter
import com.velledor.biz_common.template.adapter.BannerAdapter
import com.velledor.biz_common.template.adapter.BlankAdapter
import com.velledor.biz_common.template.adapter.GoodsListAdapter
import com.velledor.biz_common.template.adapter.MiaoshaAdapter
import com.velledor.biz_common.template.adapter.MiaoshaBodyAdapter
import com.velledor.biz_common.template.adapter.Ng1Adapter
import com.velledor.biz_common.template.adapter.Ng2Adapter
import com.velledor.biz_common.template.adapter.Ng3Adapter
import com.velledor.biz_common.template.adapter.PhotoAdapter
import com.velledor.biz_common.template.adapter.SublineAdapter
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil

/**
 * Being an object, every field here is a single instance shared by all callers, so a second parse
 * overwrites miaoshaPosition, missmiaosha and miaoshaBodyAdapter from the first.
 */
object TemplateHelper {
    /**
     * Counts one template toward miaoshaPosition, but only until a seckill template has set
     * missmiaosha; after that the count stays fixed for the rest of the parse.
     */
    private fun changeMiaoShaPosition() {
        if (missmiaosha) {
            return
        } else {
            miaoshaPosition += 1
        }
    }

    /**
     * Reset at the start of every parse.
     */
    var miaoshaPosition = 0
    /**
     * Set to true by the first seckill template and not cleared until the next parse starts; while
     * it is true, changeMiaoShaPosition does nothing.
     */
    var missmiaosha = false
    /**
     * Appends to adapters in template order without clearing it, so existing entries stay ahead of
     * the new ones. A template is counted once it passes its empty check, whether or not its
     * displayType and item count lead to an adapter. For example, [navigation with SHOW2_TYPE and
     * 2 items, blank, seckill] adds nothing, then a blank adapter, then two seckill adapters, and
     * leaves miaoshaPosition at 2.
     */
    fun templateAnalyzeAdapters(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        templateData: TemplateBean
    ) {
        // Both values are reset before the null check on templates, so a null template list still
        // clears what the previous parse left behind.
        miaoshaPosition = 0
        missmiaosha = false
        val templates = templateData.templates ?: return
        if (!templates.isNullOrEmpty()) {
            // return@forEach below ends only the current template's lambda and acts as a continue;
            // later templates are still processed.
            templates.forEach {
                // The type constants are plain vals, so this when compares by equality, in order.
                // DATA_NG_TYPE shares the value 0 with BANNER_TYPE and SHOW0_TYPE, but only DATA_*
                // constants are matched here.
                when (it.templateType) {
                    DATA_NG_TYPE -> {
                        if (it.items == null) {
                            // A null or empty items list only skips this template through
                            // return@forEach.
                            return@forEach
                        }
                        if (it.items!!.isEmpty()) {
                            return@forEach
                        }
                        changeMiaoShaPosition()
                        // Minimum item counts are 3 for SHOW2_TYPE, 4 for SHOW3_TYPE and 5 for
                        // SHOW8_TYPE, and the whole list is passed on. Any other displayType, or
                        // too few items, adds no adapter although the template has already been
                        // counted.
                        when (it.displayType) {
                            SHOW2_TYPE -> {
                                //2导航
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 3) {
                                        addNg1Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW3_TYPE -> {
                                //3导航
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 4) {
                                        addNg2Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW8_TYPE -> {
                                //8导航
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 5) {
                                        addNg3Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                        }

                    }
                    DATA_AD_TYPE -> {
                        if (it.items == null) {
                            // As with the navigation case, a null or empty items list skips just
                            // this template.
                            return@forEach
                        }
                        if (it.items!!.isEmpty()) {
                            return@forEach
                        }
                        changeMiaoShaPosition()
                        // Minimum item counts are SHOW1_TYPE 2, SHOW2_TYPE 3, SHOW3_TYPE 4,
                        // SHOW4_TYPE 4, SHOW5_TYPE 3, SHOW6_TYPE 3 and SHOW7_TYPE 4; SHOW0_TYPE
                        // accepts any non-empty list. Unlisted displayType values add nothing, but
                        // the template still counts.
                        when (it.displayType) {
                            // SHOW0_TYPE yields a BannerAdapter only when acrossCarousel equals 1;
                            // any other value yields a single Ad1Adapter over the same items.
                            SHOW0_TYPE -> {
                                //banner
                                if (it.acrossCarousel == 1) {
                                    if (it.items!!.isNotEmpty()) {
                                        addBannerAdapter(adapters, it.items!!)
                                    }
                                } else {
                                    if (it.items!!.isNotEmpty()) {
                                        addAd1Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW1_TYPE -> {
                                //2广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 2) {
                                        addAd2Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW2_TYPE -> {
                                //3广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 3) {
                                        addAd3Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW3_TYPE -> {
                                //4广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 4) {
                                        addAd4Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW4_TYPE -> {
                                //5广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 4) {
                                        addAd5Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW5_TYPE -> {
                                //6广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 3) {
                                        addAd6Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW6_TYPE -> {
                                //7广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 3) {
                                        addAd7Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                            SHOW7_TYPE -> {
                                //8广告
                                if (it.items!!.isNotEmpty()) {
                                    if (it.items!!.size >= 4) {
                                        addAd8Adapter(adapters, it.items!!)
                                    }
                                }
                            }
                        }
                    }
                    // Subline, blank and photo templates are passed whole, with no items check, so
                    // each one always adds one adapter and counts once.
                    DATA_SUBLINE_TYPE -> {
                        changeMiaoShaPosition()
                        addSublineAdapter(adapters, it)
                    }
                    DATA_BLANK_TYPE -> {
                        changeMiaoShaPosition()
                        addBlankAdapter(adapters, it)
                    }
                    // Search and tab templates add no adapter and are not counted toward
                    // miaoshaPosition.
                    DATA_SEARCH_TYPE -> {
                    }
                    DATA_TAB_TYPE -> {
                    }
                    DATA_PHOTO_TYPE ->{
                        changeMiaoShaPosition()
                        addPhotoAdapter(adapters,it)
                    }
                    DATA_GOODS_TYPE -> {
                        if (it.items == null) {
                            // A null or empty goods list only skips this template.
                            return@forEach
                        }
                        if (it.items!!.isEmpty()) {
                            return@forEach
                        }
                        changeMiaoShaPosition()
                        addGoodsAdapter(adapters, it.items!!)
                    }
                    // Setting missmiaosha first freezes miaoshaPosition even when this template
                    // then adds nothing. A non-empty list adds two adapters, a sticky header over
                    // all items and a body for the item that formatData picks; an empty, non-null
                    // list adds nothing.
                    DATA_SECKILL_TYPE -> {
                        missmiaosha = true
                        if (it.items == null) {
                            // Skips this template, and missmiaosha is already true, so the counter
                            // stays frozen even though no seckill adapter was added.
                            return@forEach
                        }
                        if (it.items!!.isNotEmpty()) {
                            // formatData rewrites subTitleMiaoSha and select on these same items
                            // in place, so the header adapter built next sees the updated labels.
                            val miaoshaitemPosition = formatData(it.items!!)
                            addMiaoshaAdapter(
                                adapters, it.items!!, miaoshaitemPosition
                            )
                            // goods of the chosen item may be null; addMiaoshaBodyAdapter
                            // substitutes an empty list.
                            addMiaoshaBodyAdapter(
                                adapters,
                                it.items!![miaoshaitemPosition].goods,
                                it.items!![miaoshaitemPosition]
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Labels every item by comparing its flashTimeUnix with now and returns the index to select;
     * flashTimeUnix is treated as epoch milliseconds, like System.currentTimeMillis. cha is whole
     * days elapsed, truncated toward zero, so a time less than a day in the future also gives 0.
     * With now N and times N-2d, N-1h, N+1h, cha is 2, 0, 0. That gives 昨日精选, 已开抢, 即将开始; position
     * becomes 1, and its label is then replaced by 抢购中.
     */
    private fun formatData(items: MutableList<TemplatesBean.PageItem>): Int {
        var position: Int = 0
        // Now is read once, so every item is compared against the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        var hasProgressMiaosha = false
        // When several items have started within the last day, the last one wins because position
        // is overwritten each time. flashTimeUnix!! throws NullPointerException for an item with
        // no time, which aborts the whole parse.
        items.forEachIndexed { index, pageItem ->
            val cha = (currentTimeMillis - pageItem.flashTimeUnix!!.toLong()) / (1000 * 60 * 60 * 24)
            if (cha >= 1) {
                pageItem.subTitleMiaoSha = "昨日精选"
            } else {
                // Within the last day, a start time after now means not started yet; a start time
                // at or before now means started.
                if (cha < 1 && pageItem.flashTimeUnix!!.toLong() > currentTimeMillis) {
                    pageItem.subTitleMiaoSha = "即将开始"
                } else {
                    pageItem.subTitleMiaoSha = "已开抢"
                    //拿到索引值
                    hasProgressMiaosha = true
                    position = index
                }
            }
        }
        // If no item is in progress, position stays 0, so the first item is selected but keeps its
        // own label. items must be non-empty or this index throws; the only caller checks that
        // first. Only this item is set to true, and the select values of other items are left as
        // they were.
        items[position].select = true
        if (hasProgressMiaosha) {
            items[position].subTitleMiaoSha = "抢购中"
        }
        return position
    }

    /**
     * This is a getter, so the context is fetched from MyActivityLifecycleCallbacks on every read;
     * each adapter gets whatever activity it reports at the moment that adapter is built.
     */
    val mContext: Context
        get() = MyActivityLifecycleCallbacks.getInstance().curActivity

    /**
     * Lays goods out in a two-column grid, with one GoodsListAdapter holding every item. It passes
     * items.size in the position where the other helpers pass 1.
     */
    private fun addGoodsAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        //创建GridLayoutHelper，显示2列
        val gridLayoutHelper = GridLayoutHelper(2).apply {
            // With auto-expand off, a lone item in the last row keeps its one-column width instead
            // of stretching across both columns.
            this.setAutoExpand(false)
            this.setBgColor(ResourceUtil.getColor(R.color.backgroundColor))
            // The order is left, top, right, bottom: 8dp on the sides and bottom and none on top,
            // so the grid sits flush under the adapter above it.
            this.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(0f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(8f)
            )
            this.setVGap(DensityUtils.dp2px(8f))
            this.setHGap(DensityUtils.dp2px(8f))

        }
        adapters.add(
            GoodsListAdapter(
                mContext,
                gridLayoutHelper,
                R.layout.view_template_goods,
                items.size,
                GOODS_TYPE,
                items
            )
        )
    }

    private fun addMiaoshaAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>,
        searchAdapterItemPosition: Int
    ) {
        // StickyLayoutHelper keeps this one-row header pinned while the list scrolls.
        // searchAdapterItemPosition is the index that formatData selected.
        adapters.add(
            MiaoshaAdapter(
                mContext,
                StickyLayoutHelper(),
                R.layout.view_home_miaosha_head,
                1,
                MIAOSHA_TYPE,
                items,
                searchAdapterItemPosition
            )
        )
    }

    /**
     * Holds the body adapter from the most recent seckill template. Reading it before any seckill
     * template has been parsed throws UninitializedPropertyAccessException.
     */
    lateinit var miaoshaBodyAdapter: MiaoshaBodyAdapter
    private fun addMiaoshaBodyAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem.GoodsBean>?,
        miaoshabean: TemplatesBean.PageItem
    ) {
        // Keeps only the last body adapter built. A null goods list is shown as empty.
        miaoshaBodyAdapter = MiaoshaBodyAdapter(
            mContext,
            LinearLayoutHelper(),
            R.layout.view_home_miaosha_body,
            1,
            MIAOSHA_TYPE,
            items ?: mutableListOf(),
            miaoshabean
        )
        adapters.add(miaoshaBodyAdapter)
    }

    /**
     * Replaces the shown seckill goods and item without rebuilding the adapter list. Call it only
     * after templateAnalyzeAdapters has added a seckill body.
     */
    public fun refreshMiaoshaBodyAdapter(
        items: MutableList<TemplatesBean.PageItem.GoodsBean>,
        miaoshabean: TemplatesBean.PageItem
    ) {
        miaoshaBodyAdapter.onRefreshData(items, miaoshabean)
    }

    /**
     * Photo templates pass the whole TemplatesBean and reuse the AD1_TYPE view-type value that
     * Ad1Adapter also uses.
     */
    fun addPhotoAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: TemplatesBean
    ) {
        adapters.add(
            PhotoAdapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_photo, 1, AD1_TYPE, items
            )
        )
    }

    /**
     * Also used for SHOW0_TYPE templates whose acrossCarousel is not 1, so one adapter may receive
     * several items.
     */
    fun addAd1Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        //广告1
        items.size
        adapters.add(
            Ad1Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad1, 1, AD1_TYPE, items
            )
        )
    }

    fun addAd2Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad2Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad2, 1, AD2_TYPE, items
            )
        )
    }

    fun addAd3Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad3Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad3, 1, AD3_TYPE, items
            )
        )
    }

    fun addAd4Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad4Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad4, 1, AD4_TYPE, items
            )
        )
    }

    fun addAd5Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad5Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad5, 1, AD5_TYPE, items
            )
        )
    }

    fun addAd6Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad6Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad6, 1, AD6_TYPE, items
            )
        )
    }

    fun addAd7Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad7Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad7, 1, AD7_TYPE, items
            )
        )
    }

    fun addAd8Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ad8Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ad8, 1, AD8_TYPE, items
            )
        )
    }

    //banner
    fun addBannerAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        // Chosen only when acrossCarousel is 1; the full item list goes into a single row.
        adapters.add(
            BannerAdapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_banner, 1, BANNER_TYPE, items
            )
        )
    }

    //subline
    fun addSublineAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: TemplatesBean
    ) {
        adapters.add(
            SublineAdapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_subline, 1, SUBLINE_TYPE, items
            )
        )
    }

    fun addBlankAdapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: TemplatesBean
    ) {
        adapters.add(
            BlankAdapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_blank, 1, BLANK_TYPE, items
            )
        )
    }

    //2导航
    fun addNg1Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ng1Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ng1, 1, NG1_TYPE, items
            )
        )
    }

    //3导航
    fun addNg2Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ng2Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ng2, 1, NG2_TYPE, items
            )
        )
    }

    //8导航
    fun addNg3Adapter(
        adapters: MutableList<DelegateAdapter.Adapter<*>>,
        items: MutableList<TemplatesBean.PageItem>
    ) {
        adapters.add(
            Ng3Adapter(
                mContext,
                LinearLayoutHelper(), R.layout.view_template_ng3, 1, NG3_TYPE, items
            )
        )
    }


    //首页类型
    val BANNER_TYPE = 0
    /**
     * DATA_* values are matched against templateType, SHOW*_TYPE values against displayType, and
     * the remaining *_TYPE values are view-type ids handed to adapters. The three groups overlap
     * in value and must not be mixed.
     */
    val DATA_NG_TYPE = 0
    val DATA_AD_TYPE = 1
    val DATA_GOODS_TYPE = 2//商品
    val DATA_SECKILL_TYPE = 3//秒杀
    val DATA_SUBLINE_TYPE = 4//分割
    val DATA_BLANK_TYPE = 5//空白
    val DATA_SEARCH_TYPE = 6//查找
    val DATA_TAB_TYPE = 7//tab
    val DATA_PHOTO_TYPE = 8//图片
    //样式
    val SHOW0_TYPE = 0
    //数据type类型
    //共用部分
    val SUBLINE_TYPE = 1

    //空白
    val BLANK_TYPE = 2

    //广告
    val AD1_TYPE = 3
    /**
     * View-type ids run from 0 to 15 with one value per adapter kind, except that PhotoAdapter
     * shares AD1_TYPE and both seckill adapters share MIAOSHA_TYPE.
     */
    val AD2_TYPE = 4
    val AD3_TYPE = 5
    val AD4_TYPE = 6
    val AD5_TYPE = 7
    val AD6_TYPE = 8
    val AD7_TYPE = 9
    val AD8_TYPE = 10

    //导航
    val NG1_TYPE = 11
    val NG2_TYPE = 12
    val NG3_TYPE = 13

    //秒杀
    val MIAOSHA_TYPE = 14
    //商品列表
    val GOODS_TYPE = 15
    /**
     * Each SHOWn_TYPE equals its own digit, so displayType n selects SHOWn_TYPE; navigation
     * templates use only 2, 3 and 8.
     */
    val SHOW1_TYPE = 1
    val SHOW2_TYPE = 2
    val SHOW3_TYPE = 3
    val SHOW4_TYPE = 4
    val SHOW5_TYPE = 5
    val SHOW6_TYPE = 6
    val SHOW7_TYPE = 7
    val SHOW8_TYPE = 8
}
