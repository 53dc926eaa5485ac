/*
 * Retrofit service interface declaring each backend call as a POST to a PHP script under
 * apifolder, each returning a Call that the caller runs or enqueues. Fifteen of the eighteen
 * methods send a HashMap of loose key-value pairs as the body. Registration, rating and help-desk
 * requests send typed objects instead. Replies are converted into the pojo classes, and the
 * relative paths resolve against the base URL of whatever Retrofit instance creates this
 * interface.
 */
package com.renrorio.serviceknock.data;

import com.renrorio.serviceknock.array.InputRating;
import com.renrorio.serviceknock.array.InputReg;
import com.renrorio.serviceknock.data.pojo.CartResponse;
import com.renrorio.serviceknock.data.pojo.CategoryResponse;
import com.renrorio.serviceknock.data.pojo.CouponResponse;
import com.renrorio.serviceknock.data.pojo.InputReport;
import com.renrorio.serviceknock.data.pojo.NotificationResponse;
import com.renrorio.serviceknock.data.pojo.OfferResponse;
import com.renrorio.serviceknock.data.pojo.OrderlistResponse;
import com.renrorio.serviceknock.data.pojo.OtpResponse;
import com.renrorio.serviceknock.data.pojo.PackageResponse;
import com.renrorio.serviceknock.data.pojo.ProfileResponse;
import com.renrorio.serviceknock.data.pojo.RegistrationResponse;
import com.renrorio.serviceknock.data.pojo.ServiceDetailsResponse;
import com.renrorio.serviceknock.data.pojo.SubCategoryResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NetworkAPI {
    /**
     * login replies with RegistrationResponse, the same type used for registration, rating and
     * help-desk replies, while guestreg and otpVerify share OtpResponse.
     */
    @POST("apifolder/login_new.php")
    Call<RegistrationResponse> login(@Body HashMap<String, Object> params);


    @POST("apifolder/register.php")
    Call<OtpResponse> guestreg(@Body HashMap<String, Object> params);


    @POST("apifolder/verify_otp_new.php")
    Call<OtpResponse> otpVerify(@Body HashMap<String, Object> params);


    /**
     * Sends an InputReg object rather than a map, so the set of body keys is fixed by that class's
     * fields.
     */
    @POST("apifolder/register_new.php")
    Call<RegistrationResponse> postRegistraion(
            @Body InputReg i
    );

    @POST("apifolder/homeapi.php")
    Call<CategoryResponse> getcategory(@Body HashMap<String, Object> params);  //home screen

    /**
     * getSubCat posts to service.php and getServiceDetails posts to subcategory.php, so the script
     * name does not match the method name; check the path, not the name, when editing either one.
     */
    @POST("apifolder/service.php")
    Call<SubCategoryResponse> getSubCat(@Body HashMap<String, Object> params);  //Sub category

    @POST("apifolder/subcategory.php")
    Call<ServiceDetailsResponse> getServiceDetails(@Body HashMap<String, Object> params);

    @POST("apifolder/package_api.php")
    Call<PackageResponse> getPackageDetails(@Body HashMap<String, Object> params);  //Package details

    /**
     * add_to_cart and order_place both parse into CartResponse, whose response, cart_id and total
     * strings carry the result.
     */
    @POST("apifolder/add_to_cart.php")
    Call<CartResponse> add_to_cart(@Body HashMap<String, Object> params);

    @POST("apifolder/coupen_code.php")
    Call<CouponResponse> coupen_code(@Body HashMap<String, Object> params);

    @POST("apifolder/order_place.php")
    Call<CartResponse> order_place(@Body HashMap<String, Object> params);

    /**
     * Booking history replies hold a list of orders with nested vendor details; see
     * OrderlistResponse.
     */
    @POST("apifolder/booking_history.php")
    Call<OrderlistResponse> booking_history(@Body HashMap<String, Object> params);

    @POST("apifolder/profile_details.php")
    Call<ProfileResponse> getprofile(@Body HashMap<String, Object> params);

    @POST("apifolder/edit_profile.php")
    Call<ProfileResponse> editprofile(@Body HashMap<String, Object> params);

    @POST("apifolder/notification_list.php")
    Call<NotificationResponse> notificationlist(@Body HashMap<String, Object> params);

    /**
     * Rating and help-desk requests send typed bodies and parse their replies as
     * RegistrationResponse.
     */
    @POST("apifolder/add_ratings.php")
    Call<RegistrationResponse> addRate(
            @Body InputRating i
    );

    @POST("apifolder/help_desk.php")
    Call<RegistrationResponse> addComplain(
            @Body InputReport i
    );

    /**
     * The reply's offers array is mapped to OfferResponse.Offers entries.
     */
    @POST("apifolder/offer_list.php")
    Call<OfferResponse> offerList(@Body HashMap<String, Object> params);
}
