/*
 * Keeps the current booking as static String fields that start as empty strings, so any class can
 * read or write the selection without passing it along. Two reset methods clear different subsets:
 * one clears the order identifiers, the other clears the service, address, schedule and offer
 * choices. Between them they cover every field.
 */
package com.renrorio.serviceknock.constant;

public class BookingInfo {
    public static String MainCat ="";
    public static String SuBCat ="";
    public static String ServiceName ="";
    public static String ServicePrice ="";
    public static String bookingID ="";
    public static String paymentID ="";
    public static String ServiceID ="";
    public static String homeSize ="";
    public static String bookingstreet ="";
    public static String bookingpincode ="";
    public static String bookingDate ="";
    public static String bookingTime ="";
    public static String loc_Address ="";

    public static String offer_ID ="";
    public static String offer_discout ="";
    public static String offer_price ="";
    public static String offer_name ="";
    public static String CartID ="";
    /**
     * Clears only the booking, cart and payment IDs, leaving the service, address, schedule and
     * offer fields as they were.
     */
    public static void resetorder()
    {
        bookingID="";
        CartID="";
        paymentID= "";
    }
    /**
     * Sets the fifteen selection fields back to empty strings but leaves bookingID, CartID and
     * paymentID untouched; call resetorder as well to clear every field.
     */
    public static void reset()
    {
        MainCat = "";
        SuBCat ="";
        ServiceName ="";
        ServicePrice ="";
        ServiceID ="";
        homeSize ="";
        bookingstreet ="";
        bookingpincode ="";
        bookingDate ="";
        bookingTime ="";
        loc_Address ="";
        offer_ID ="";
        offer_name ="";
        offer_discout ="";
        offer_price ="";

    }


}
