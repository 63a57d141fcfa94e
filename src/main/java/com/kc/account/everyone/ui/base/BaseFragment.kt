/*
 * Base for screens that name a layout to inflate, then run initView and initData in that order
 * once the view exists, with a progress dialog helper.
 */
package com.kc.account.everyone.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var progressDialog: ProgressDialog? = null

    abstract fun setLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(setLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun showProgressDialog(resId: Int) {
        // requireActivity throws unless the fragment is attached.
        progressDialog = ProgressDialog.show(requireActivity(), null, getString(resId))
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
}
