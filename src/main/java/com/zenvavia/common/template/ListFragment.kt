/*
 * Uses the template_list layout as the content view of a fragment bound through
 * TemplateListBinding.
 */
package com.zenvavia.common.template

import com.zenvavia.common.R
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.databinding.TemplateListBinding

class ListFragment : MyBaseFragment<TemplateListBinding>() {
    override fun getContentViewLayoutID(): Int  = R.layout.template_list
}
