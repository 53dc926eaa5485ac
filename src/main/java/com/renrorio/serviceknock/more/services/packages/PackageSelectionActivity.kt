/*
 * Shows the service packages for one sub-category and lets the user pick one. initialise asks the
 * presenter for packages, and showPackages then fills packageList and binds it to a vertical list.
 * Tapping an item copies that package's name, price, id and first offer into the shared
 * BookingInfo fields, then opens the address screen. showPackages must run before any tap, because
 * onClick reads packageList.
 */
package com.renrorio.serviceknock.more.services.packages

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrorio.serviceknock.R
import com.renrorio.serviceknock.adapter.PackageAdapter
import com.renrorio.serviceknock.base.BaseActivity
import com.renrorio.serviceknock.constant.BookingInfo
import com.renrorio.serviceknock.data.pojo.PackageResponse
import com.renrorio.serviceknock.databinding.ActivityPackageSelectionBinding
import com.renrorio.serviceknock.more.options.Add_address_option
import com.renrorio.serviceknock.utils.CommonUtils

class PackageSelectionActivity : BaseActivity(), PackageContract.View, PackageAdapter.ItemClickListener {
    private lateinit var binding: ActivityPackageSelectionBinding
    private lateinit var presenter: PackagePresImp
    /**
     * Assigned only in showPackages, and onClick reads it, so a tap can only be handled after
     * packages have been shown.
     */
    private lateinit var packageList: ArrayList<PackageResponse.Details>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_selection)
        initialise()
    }
    private fun initialise() {
        // The toolbar title comes from the SUB_CATEGORY_NAME extra, and it is set before the
        // toolbar becomes the action bar.
        if (intent!=null){
            binding.included.toolbar.title = intent.getStringExtra(CommonUtils.SUB_CATEGORY_NAME)
        }
        setSupportActionBar(binding.included.toolbar)
        binding.included.toolbar.setNavigationIcon(R.drawable.ic_go_back_left_arrow)
        // The !! holds because setSupportActionBar ran just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPackages.layoutManager = linearLayoutManager

        presenter = PackagePresImp(this)
        // The presenter does the loading. This activity implements PackageContract.View, so
        // showPackages and the progress methods are where it can hand back results.
        presenter.getPackages(this, getNetworkAPI())
    }

    /**
     * The position indexes packageList, the same list handed to the adapter, so the two stay
     * aligned.
     */
    override fun onClick(view: View?, position: Int) {
        BookingInfo.ServiceName = packageList.get(position).name
        BookingInfo.ServicePrice = packageList.get(position).selling_price
        BookingInfo.ServiceID = packageList.get(position).id
        // Only the first offer counts. With no offers the discount is the string "0", so
        // BookingInfo.offer_discout is never left from an earlier pick.
        if(packageList.get(position).offer_array.size>0){
            BookingInfo.offer_discout = packageList.get(position).offer_array.get(0).offer
        }else{
            BookingInfo.offer_discout = "0"
        }

        // All four BookingInfo values are written before the address screen starts.
        startActivity(Intent(this, Add_address_option::class.java))
    }

    /**
     * Inflated with a null parent and set as the dialog's view. Glide shows ic_default_image until
     * the image at url has loaded.
     */
    fun showImageDialog(url: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.popupimage, null)

        builder.setView(dialogLayout)
        val imageview=dialogLayout.findViewById<View>(R.id.imageview) as ImageView
        Glide.with(binding.root).load(url).placeholder(R.drawable.ic_default_image).into(imageview);

        val dialog = builder.create()
        dialog.show()
    }

    override fun showPackages(packageDetails: PackageResponse) {
        packageList = packageDetails.details
        // The adapter gets the same list stored in packageList, so a position from the adapter
        // indexes packageList directly.
        val myPackageAdapter = PackageAdapter(packageDetails.details, this)
        binding.rvPackages.adapter = myPackageAdapter
        // When the list is empty, the empty-state text replaces the list.
        if (packageList.size==0){
            binding.emptytext.visibility= View.VISIBLE
            binding.rvPackages.visibility= View.GONE
        }
        // The listener is set after the adapter is attached, and every tap goes to this activity's
        // onClick.
        myPackageAdapter.setClickListener(this)
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }
}
