/*
 * Maps layout resource ids and view tags to binding objects for the package's 31 layouts.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against that layout's expected tag string, and constructs the
 * matching binding class. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns the BR ids into their property names. All tables are filled in static
 * initializers, and collectDependencies adds the baseAdapters mapper from the androidx data
 * binding library.
 */
package com.renrorio.serviceknock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrorio.serviceknock.databinding.AboutusBindingImpl;
import com.renrorio.serviceknock.databinding.ActivityMainBindingImpl;
import com.renrorio.serviceknock.databinding.ActivityPackageSelectionBindingImpl;
import com.renrorio.serviceknock.databinding.AdapterCategoryBindingImpl;
import com.renrorio.serviceknock.databinding.AdapterPackageDetailsBindingImpl;
import com.renrorio.serviceknock.databinding.AdapterServiceReviewsBindingImpl;
import com.renrorio.serviceknock.databinding.AdapterSubcategoryBindingImpl;
import com.renrorio.serviceknock.databinding.AdapterTimeSlotsBindingImpl;
import com.renrorio.serviceknock.databinding.AdpterNotificationBindingImpl;
import com.renrorio.serviceknock.databinding.AdpterOrdelistBindingImpl;
import com.renrorio.serviceknock.databinding.AdressoptionBindingImpl;
import com.renrorio.serviceknock.databinding.AppBarMainBindingImpl;
import com.renrorio.serviceknock.databinding.AppbarBindingImpl;
import com.renrorio.serviceknock.databinding.AppbarOtherBindingImpl;
import com.renrorio.serviceknock.databinding.CheckoutactivityBindingImpl;
import com.renrorio.serviceknock.databinding.EditprofileBindingImpl;
import com.renrorio.serviceknock.databinding.FeedbackaactivityBindingImpl;
import com.renrorio.serviceknock.databinding.HomepageBindingImpl;
import com.renrorio.serviceknock.databinding.HomesizeoptionsBindingImpl;
import com.renrorio.serviceknock.databinding.LoginScreenBindingImpl;
import com.renrorio.serviceknock.databinding.MapoptionBindingImpl;
import com.renrorio.serviceknock.databinding.NotificationlistBindingImpl;
import com.renrorio.serviceknock.databinding.OfferfragmentlyoutBindingImpl;
import com.renrorio.serviceknock.databinding.OrderlistBindingImpl;
import com.renrorio.serviceknock.databinding.OtpScreenBindingImpl;
import com.renrorio.serviceknock.databinding.ProfileFragmentBindingImpl;
import com.renrorio.serviceknock.databinding.RefferactivityBindingImpl;
import com.renrorio.serviceknock.databinding.ServcedetilesBindingImpl;
import com.renrorio.serviceknock.databinding.SplashScreenBindingImpl;
import com.renrorio.serviceknock.databinding.SubcategoryactvityBindingImpl;
import com.renrorio.serviceknock.databinding.VieworderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup for the layouts listed here. The LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup must stay in
 * step: a layout left out of any of them makes the matching lookup return null or 0 instead of a
 * binding or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to stay
   * free to mean that the layout is not handled here.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPACKAGESELECTION = 3;

  private static final int LAYOUT_ADAPTERCATEGORY = 4;

  private static final int LAYOUT_ADAPTERPACKAGEDETAILS = 5;

  private static final int LAYOUT_ADAPTERSERVICEREVIEWS = 6;

  private static final int LAYOUT_ADAPTERSUBCATEGORY = 7;

  private static final int LAYOUT_ADAPTERTIMESLOTS = 8;

  private static final int LAYOUT_ADPTERNOTIFICATION = 9;

  private static final int LAYOUT_ADPTERORDELIST = 10;

  private static final int LAYOUT_ADRESSOPTION = 11;

  private static final int LAYOUT_APPBARMAIN = 12;

  private static final int LAYOUT_APPBAR = 13;

  private static final int LAYOUT_APPBAROTHER = 14;

  private static final int LAYOUT_CHECKOUTACTIVITY = 15;

  private static final int LAYOUT_EDITPROFILE = 16;

  private static final int LAYOUT_FEEDBACKAACTIVITY = 17;

  private static final int LAYOUT_HOMEPAGE = 18;

  private static final int LAYOUT_HOMESIZEOPTIONS = 19;

  private static final int LAYOUT_LOGINSCREEN = 20;

  private static final int LAYOUT_MAPOPTION = 21;

  private static final int LAYOUT_NOTIFICATIONLIST = 22;

  private static final int LAYOUT_OFFERFRAGMENTLYOUT = 23;

  private static final int LAYOUT_ORDERLIST = 24;

  private static final int LAYOUT_OTPSCREEN = 25;

  private static final int LAYOUT_PROFILEFRAGMENT = 26;

  private static final int LAYOUT_REFFERACTIVITY = 27;

  private static final int LAYOUT_SERVCEDETILES = 28;

  private static final int LAYOUT_SPLASHSCREEN = 29;

  private static final int LAYOUT_SUBCATEGORYACTVITY = 30;

  /**
   * The highest local id equals the number of layouts, which is also the initial capacity given to
   * both layout tables below.
   */
  private static final int LAYOUT_VIEWORDER = 31;

  /**
   * Keyed by the R.layout resource id, with a LAYOUT_ constant as the value; getDataBinder reads
   * it and then switches on the result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // getDataBinder can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aboutus, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_selection, LAYOUT_ACTIVITYPACKAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package_details, LAYOUT_ADAPTERPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_reviews, LAYOUT_ADAPTERSERVICEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subcategory, LAYOUT_ADAPTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time_slots, LAYOUT_ADAPTERTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adpter_notification, LAYOUT_ADPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adpter_ordelist, LAYOUT_ADPTERORDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adressoption, LAYOUT_ADRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_other, LAYOUT_APPBAROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkoutactivity, LAYOUT_CHECKOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editprofile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedbackaactivity, LAYOUT_FEEDBACKAACTIVITY);
    // Example: R.layout.homepage is stored with the value 18, which selects the LAYOUT_HOMEPAGE
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage, LAYOUT_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homesizeoptions, LAYOUT_HOMESIZEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mapoption, LAYOUT_MAPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notificationlist, LAYOUT_NOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offerfragmentlyout, LAYOUT_OFFERFRAGMENTLYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderlist, LAYOUT_ORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_screen, LAYOUT_OTPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refferactivity, LAYOUT_REFFERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.servcedetiles, LAYOUT_SERVCEDETILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subcategoryactvity, LAYOUT_SUBCATEGORYACTVITY);
    // A new layout needs an entry here, a LAYOUT_ constant, a switch case and a tag entry in
    // InnerLayoutIdLookup; otherwise getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vieworder, LAYOUT_VIEWORDER);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case and the view's tag
   * must match that layout's tag string exactly. Unknown layout ids give null, a missing tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table comes back as 0, which skips the whole block and leads
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from unrelated layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A null tag fails before the switch, for every known layout alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value stored in the table, 1 through 31, has its own
      // case, and every case either returns or throws, so no known id falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUS: {
          // The literal is the receiver of equals, so a tag of any other type, or a different
          // string, simply fails the test and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/aboutus_0".equals(tag)) {
            return new AboutusBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout's view was
          // passed in by mistake.
          throw new IllegalArgumentException("The tag for aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGESELECTION: {
          if ("layout/activity_package_selection_0".equals(tag)) {
            return new ActivityPackageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORY: {
          if ("layout/adapter_category_0".equals(tag)) {
            return new AdapterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPACKAGEDETAILS: {
          if ("layout/adapter_package_details_0".equals(tag)) {
            return new AdapterPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICEREVIEWS: {
          if ("layout/adapter_service_reviews_0".equals(tag)) {
            return new AdapterServiceReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBCATEGORY: {
          if ("layout/adapter_subcategory_0".equals(tag)) {
            return new AdapterSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTIMESLOTS: {
          if ("layout/adapter_time_slots_0".equals(tag)) {
            // The binding receives both the component and the same view whose tag was just
            // checked.
            return new AdapterTimeSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_time_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ADPTERNOTIFICATION: {
          if ("layout/adpter_notification_0".equals(tag)) {
            return new AdpterNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adpter_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADPTERORDELIST: {
          if ("layout/adpter_ordelist_0".equals(tag)) {
            return new AdpterOrdelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adpter_ordelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRESSOPTION: {
          if ("layout/adressoption_0".equals(tag)) {
            return new AdressoptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adressoption is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/appbar_0".equals(tag)) {
            return new AppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAROTHER: {
          if ("layout/appbar_other_0".equals(tag)) {
            return new AppbarOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIVITY: {
          if ("layout/checkoutactivity_0".equals(tag)) {
            return new CheckoutactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkoutactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILE: {
          if ("layout/editprofile_0".equals(tag)) {
            return new EditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKAACTIVITY: {
          if ("layout/feedbackaactivity_0".equals(tag)) {
            return new FeedbackaactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedbackaactivity is invalid. Received: " + tag);
        }
        // Example: for layoutId R.layout.homepage the lookup gives 18 and this case runs; only the
        // exact tag "layout/homepage_0" yields a HomepageBindingImpl, while "layout/homepage_1"
        // throws.
        case  LAYOUT_HOMEPAGE: {
          if ("layout/homepage_0".equals(tag)) {
            return new HomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESIZEOPTIONS: {
          if ("layout/homesizeoptions_0".equals(tag)) {
            return new HomesizeoptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homesizeoptions is invalid. Received: " + tag);
        }
        // Same pattern: local id 20, and the tag must be exactly "layout/login_screen_0".
        case  LAYOUT_LOGINSCREEN: {
          if ("layout/login_screen_0".equals(tag)) {
            return new LoginScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPOPTION: {
          if ("layout/mapoption_0".equals(tag)) {
            return new MapoptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mapoption is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLIST: {
          if ("layout/notificationlist_0".equals(tag)) {
            return new NotificationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notificationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERFRAGMENTLYOUT: {
          if ("layout/offerfragmentlyout_0".equals(tag)) {
            return new OfferfragmentlyoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offerfragmentlyout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLIST: {
          if ("layout/orderlist_0".equals(tag)) {
            return new OrderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPSCREEN: {
          if ("layout/otp_screen_0".equals(tag)) {
            return new OtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REFFERACTIVITY: {
          if ("layout/refferactivity_0".equals(tag)) {
            return new RefferactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refferactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVCEDETILES: {
          if ("layout/servcedetiles_0".equals(tag)) {
            return new ServcedetilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for servcedetiles is invalid. Received: " + tag);
        }
        // Local id 29; any other tag string on the root view is rejected with
        // IllegalArgumentException.
        case  LAYOUT_SPLASHSCREEN: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYACTVITY: {
          if ("layout/subcategoryactvity_0".equals(tag)) {
            return new SubcategoryactvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subcategoryactvity is invalid. Received: " + tag);
        }
        // Last case, local id 31, the largest value the table can return.
        case  LAYOUT_VIEWORDER: {
          if ("layout/vieworder_0".equals(tag)) {
            return new VieworderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vieworder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not in the table.
    return null;
  }

  /**
   * Overload for an array of root views. It gives null for an empty or null array and for unknown
   * layout ids. For known ids it throws if the first view has no tag; otherwise it also returns
   * null, because no layout here has a branch that builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here keeps the views[0] access below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout id.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/login_screen_0" to R.layout.login_screen,
   * with 0 meaning that the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so callers can pass a view's missing tag directly.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys is what initializes that nested class, so its map is
    // built on the first call here and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 before unboxing so that no
    // NullPointerException is thrown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR id back to its property name; for example 3 gives "service" and 5 gives
   * "details".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 5 gives null to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one; here that is only the baseAdapters
   * mapper from the androidx library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call; nothing here keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table, built the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each entry mirrors a BR constant with the same number, so the two must be updated
      // together.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "review");
      sKeys.put(3, "service");
      sKeys.put(4, "imageUrl");
      sKeys.put(5, "details");
    }
  }

  /**
   * Holder for the tag to R.layout id table. Each key here is the same string that getDataBinder
   * compares against for that layout, so the two must match.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Example: getLayoutId("layout/aboutus_0") returns R.layout.aboutus, and the same string is
      // the only tag that getDataBinder accepts for that layout.
      sKeys.put("layout/aboutus_0", R.layout.aboutus);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_package_selection_0", R.layout.activity_package_selection);
      sKeys.put("layout/adapter_category_0", R.layout.adapter_category);
      sKeys.put("layout/adapter_package_details_0", R.layout.adapter_package_details);
      sKeys.put("layout/adapter_service_reviews_0", R.layout.adapter_service_reviews);
      sKeys.put("layout/adapter_subcategory_0", R.layout.adapter_subcategory);
      sKeys.put("layout/adapter_time_slots_0", R.layout.adapter_time_slots);
      sKeys.put("layout/adpter_notification_0", R.layout.adpter_notification);
      sKeys.put("layout/adpter_ordelist_0", R.layout.adpter_ordelist);
      sKeys.put("layout/adressoption_0", R.layout.adressoption);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/appbar_0", R.layout.appbar);
      sKeys.put("layout/appbar_other_0", R.layout.appbar_other);
      sKeys.put("layout/checkoutactivity_0", R.layout.checkoutactivity);
      sKeys.put("layout/editprofile_0", R.layout.editprofile);
      sKeys.put("layout/feedbackaactivity_0", R.layout.feedbackaactivity);
      sKeys.put("layout/homepage_0", R.layout.homepage);
      sKeys.put("layout/homesizeoptions_0", R.layout.homesizeoptions);
      sKeys.put("layout/login_screen_0", R.layout.login_screen);
      sKeys.put("layout/mapoption_0", R.layout.mapoption);
      sKeys.put("layout/notificationlist_0", R.layout.notificationlist);
      sKeys.put("layout/offerfragmentlyout_0", R.layout.offerfragmentlyout);
      sKeys.put("layout/orderlist_0", R.layout.orderlist);
      sKeys.put("layout/otp_screen_0", R.layout.otp_screen);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/refferactivity_0", R.layout.refferactivity);
      sKeys.put("layout/servcedetiles_0", R.layout.servcedetiles);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/subcategoryactvity_0", R.layout.subcategoryactvity);
      // Last of the 31 entries, matching LAYOUT_VIEWORDER and its case in getDataBinder.
      sKeys.put("layout/vieworder_0", R.layout.vieworder);
    }
  }
}
