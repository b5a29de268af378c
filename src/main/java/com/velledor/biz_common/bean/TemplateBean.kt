/*
 * Models a page layout returned by the network layer: one page record holds a list of template
 * blocks, each block holds display settings, link targets and a list of items, and each item may
 * hold its own goods list. The four levels nest as TemplateBean, TemplatesBean, PageItem and
 * GoodsBean. Every property is mutable with a null, zero or false default, so instances can be
 * created empty and filled in afterwards.
 */
package com.velledor.biz_common.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * Passes itself as the type argument of ApiResponse, so the response wrapper is typed to this same
 * class.
 */
class TemplateBean: ApiResponse<TemplateBean>() {

    var id: Int = 0
    var pageName: String? = null
    var pageType: Int = 0
    var status: Int = 0
    var templates: List<TemplatesBean>? = null

    /**
     * Declared inner, so each instance keeps a reference to its enclosing TemplateBean and can
     * only be created through one; PageItem and GoodsBean nest the same way.
     */
    inner class TemplatesBean {

        var banner: String? = null
        var bgBanner: String? = null
        var categoryId: String? = null
        var color: String? = null
        var displayMark: Int = 0
        var goodsId: String? = null
        var hight: String? = null
        var indexs: Int = 0
        var isDisplayBorder: Int = 0
        var isDisplayNotify: Int = 0
        /**
         * Private, unlike the other display flags here, so code outside this class cannot read it.
         */
        private var isDisplayNum: Int = 0
        var isDisplayPrice: Int = 0
        var isDisplaySearch: Int = 0
        var isDisplaySubtitle: Int = 0
        var isDisplayTitle: Int = 0
        var lineType: Int = 0
        var pageId: String? = null
        var pageName: String? = null
        var sortType: Int = 0
        var status: Int = 0
        var subtitle: String? = null
        var templateType: Int = 0
        var title: String? = null
        var turnType: String? = null
        var turnUrl: String? = null
        var weight: String? = null
        var items: MutableList<PageItem>? = null


        // 热区跳转类型
        var displayType: Int = 0
        // 热区横向显示个数
        var acrossCarousel: Int = 0
        var goodsIds: List<String>? = null

        inner class PageItem : Serializable {
            var banner: String? = null
            var categoryId: String? = null
            var flashHint: String? = null
            var flashTime: String? = null
            var flashTimeUnix: String? = null
            var goodsId: String? = null
            var goodsType: String? = null
            var id: String? = null
            var limitnum: Int = 0
            var name: String? = null
            var nowTime: String? = null
            var pageId: String? = null
            var pageName: String? = null
            var price: String? = null
            var promoId: String? = null
            var sale: String? = null
            var select: Boolean = false
            var sideName: String? = null
            var status: String? = null
            var title: String? = null
            var turnType: String? = null
            var turnUrl: String? = null
            var subTitleMiaoSha: String? = null
            var goods: MutableList<GoodsBean>? = null
            var coverImages: List<String>? = null

            inner class GoodsBean {

                var goodsId: String? = null
                var id: String? = null
                var name: String? = null
                var price: String? = null
                /**
                 * Nullable Double here, whereas PageItem keeps sale as a String.
                 */
                var sale: Double? = null
                var sideName: String? = null
                var status: String? = null
                var coverImages: List<String>? = null

            }
        }
    }
}
