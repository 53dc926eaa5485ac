/*
 * Shows a sub-category's description, image and reviews, and leads on to package selection.
 * onCreate binds the layout and calls initialise. That method reads the name and image file name
 * from the launching intent, sets up the toolbar and review list, and hands fetching to a
 * presenter built with this activity as its view. Results come back through updateView,
 * showProgress and hideProgress. The Accept button starts PackageSelectionActivity with the
 * sub-category name.
 */
package com.renrorio.serviceknock.more.services

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrorio.serviceknock.R
import com.renrorio.serviceknock.adapter.ReviewAdapter
import com.renrorio.serviceknock.base.BaseActivity
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse
import com.renrorio.serviceknock.databinding.ServcedetilesBinding
import com.renrorio.serviceknock.more.services.packages.PackageSelectionActivity
import com.renrorio.serviceknock.utils.CommonUtils

class ServiceDetailsActivity : BaseActivity(), ServiceDetailContract.View, View.OnClickListener {

    private lateinit var binding: ServcedetilesBinding
    /**
     * File name from the "image" extra, appended to the category image path when the header
     * picture loads.
     */
    private lateinit var image: String
    private lateinit var presenter: ServiceDetailContract.Presenter
    private lateinit var subCategoryName: String

    /**
     *on Create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.servcedetiles)
        initialise()
    }

    /**
     * Initialise Views and Methods
     *
     */
    private fun initialise() {

        val context = this

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvReviews.layoutManager = linearLayoutManager

        if (intent != null) {
            // toString turns a missing extra into the text "null" instead of leaving the lateinit
            // field unset. Later reads in updateView and onClick therefore don't throw.
            subCategoryName = intent.getStringExtra(CommonUtils.SUB_CATEGORY_NAME).toString()
            image = intent.getStringExtra("image").toString()
            binding.included.toolbar.title = subCategoryName
        }

        setSupportActionBar(binding.included.toolbar)
        binding.included.toolbar.setNavigationIcon(R.drawable.ic_go_back_left_arrow)
        // setSupportActionBar above must run first, or supportActionBar is null here and the !!
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.btnAccept.setOnClickListener(this)

        presenter = ServiceDetailsPresImp(this)
        presenter.getServiceDetails(context, networkAPI)
    }

    /**
     * Update
     *
     * @param serviceDetailsResponse
     */
    override fun updateView(serviceDetailsResponse: ServiceDetailsResponse) {
        // A reply that arrives after the screen is closed is dropped: Glide can't load into it.
        if (isDestroyed) return

        // Only the first entry of subacategory_details is shown.
        val subCategoryDetails: ServiceDetailsResponse.Subacategory_details = serviceDetailsResponse.subacategory_details[0]

        // The detail text carries HTML markup, which fromHtml renders as styled text.
        val detail = Html.fromHtml(subCategoryDetails.detail)
        binding.tvDescription.text = detail

        // The URL is base_url, then "admin/categoryImages/", then the image name. With base_url
        // "B/" and image "x.png" it is "B/admin/categoryImages/x.png", so base_url needs its
        // trailing slash.
        Glide.with(this)
            .load(getString(R.string.base_url) + "admin/categoryImages/$image")
            .placeholder(R.drawable.ic_default_image)
            .into(binding.ivService)

        // Without rating details no adapter is set and the review list stays empty.
        if (serviceDetailsResponse.rating_details != null) {
            val reviewAdapter = ReviewAdapter(serviceDetailsResponse.rating_details, this)
            binding.rvReviews.adapter = reviewAdapter
        }
    }

    /**
     * Show Progress
     *
     */
    override fun showProgress() {
        showLoading()
    }

    /**
     * Hide Progress
     *
     */
    override fun hideProgress() {
        hideLoading()
    }

    /**
     * On Click
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // Only btnAccept is registered with this listener, so v is not checked.
        val intent = Intent(this, PackageSelectionActivity::class.java)
        intent.putExtra(CommonUtils.SUB_CATEGORY_NAME, subCategoryName)
        startActivity(intent)
    }
}
