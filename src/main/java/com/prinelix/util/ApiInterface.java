/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation and resolves each relative path against the base URL it is configured with. Each
 * method returns a Call that has not run yet, so nothing is sent until the caller runs execute or
 * enqueue, and each Call runs once. FormUrlEncoded methods send @Field pairs as a form body,
 * Multipart methods send @Part bodies, and GET methods put @Query values in the URL. Replies are
 * converted into the named model classes or left as a raw Gson JsonElement.
 */
package com.prinelix.util;

import com.google.gson.JsonElement;
import com.prinelix.model.AddtoCartModel.AddtoCartModel;
import com.prinelix.model.BaseModel;
import com.prinelix.model.Checksum;
import com.prinelix.model.Client.CleintOrderDetail.ClientOrderDetail;
import com.prinelix.model.Client.review.ReviewClintResponse;
import com.prinelix.model.Client.table.TableReserveResponse;
import com.prinelix.model.Client.transaction.TransactionResponse;
import com.prinelix.model.DiscountModel.DiscountModel;
import com.prinelix.model.MenuClient.MenuClientResponse;
import com.prinelix.model.OrderStatusChange.OrderStatusModel;
import com.prinelix.model.ReservationModel;
import com.prinelix.model.TableDetail.TableModel;
import com.prinelix.model.TableOrder.TableOrderResponse;
import com.prinelix.model.auth.LoginModel;
import com.prinelix.model.city.CityResponse;
import com.prinelix.model.customer_category.CustomerModel;
import com.prinelix.model.dishModel.DishModel;
import com.prinelix.model.exploreModel.ExploreModel;
import com.prinelix.model.getCartModel.GetCartModel;
import com.prinelix.model.html.HtmlModel;
import com.prinelix.model.kitchen.barcode.BarcodeModel;
import com.prinelix.model.kitchen.order.OrderKitchenResponse;
import com.prinelix.model.locationdelivery.LocationResponse;
import com.prinelix.model.menuModel.MenuModel;
import com.prinelix.model.orderHistoryModel.OrderHistoryModel;
import com.prinelix.model.rating.RatingModel;
import com.prinelix.model.registerModel;
import com.prinelix.model.table.TableOpenResponse;
import com.prinelix.model.waiter.AddtoCartModel.waiterAddtoCartModel;
import com.prinelix.model.waiter.CurrentOrderModel.CurrentOrderModel;
import com.prinelix.model.waiter.tableDetailModel.TableDetailModel;
import com.prinelix.model.waiter.table_payment.TableOrderDetailModel;
import com.prinelix.model.waiter.tableorder.TableOrderModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Sends the credentials and the device's FCM token as form fields. A null argument makes
     * Retrofit leave that field out instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("loginapi")
    Call<LoginModel> loginUser(@Field("email") String email, @Field("password") String password, @Field("fcm_token") String fcm_token);

    /**
     * All nine values go as form text, photo included, so this call sends no file bytes.
     */
    @FormUrlEncoded
    @POST("registrationapi")
    Call<registerModel> registerUser(@Field("name") String name, @Field("email") String email, @Field("phone") String phone,
                                     @Field("password") String password, @Field("location") String location,
                                     @Field("latitude") String latitude, @Field("longitude") String longitude,
                                     @Field("photo") String photo, @Field("role") String role);

    /**
     * A GET with no parameters whose JSON reply is converted to CityResponse.
     */
    @GET("displaycityapi")
    Call<CityResponse> displaycityapi ( );

    /**
     * The path contains a slash, so it resolves under the base URL as two segments.
     */
    @FormUrlEncoded
    @POST("password/create")
    Call<JsonElement> forgotpassword ( @Field("email") String email );

    /**
     * id is added to the URL as a query parameter. A null id drops the parameter.
     */
    @GET("userprofileapi")
    Call<JsonElement> userprofileapi( @Query("id") String id);

    /**
     * The photo part name holds escaped quotes and a filename, so the part's Content-Disposition
     * comes out with name "photo" and filename "profile.jpg". The RequestBody's own media type
     * becomes that part's Content-Type. Every part is a RequestBody, so callers wrap plain strings
     * themselves.
     */
    @Multipart
    @POST("edituserprofileapi")
    Call<JsonElement> edituserprofileapi(@Part("userid") RequestBody userid, @Part("email") RequestBody email,
                                         @Part("phone") RequestBody phone, @Part("location") RequestBody location,
                                         @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude,
                                         @Part("name") RequestBody name, @Part("photo\"; filename=\"profile.jpg\" ") RequestBody photo);


    /**
     * Latitude and longitude travel as strings, so the caller decides their format.
     */
    @FormUrlEncoded
    @POST("clientbydistanceapi")
    Call<ExploreModel> clientbydistanceapi(@Field("userid") String userid, @Field("latitude") String latitude, @Field("longitude")String longitude);


    /**
     * The Java names service and userId differ from the wire names serviceid and userid. Only the
     * wire names matter to the server.
     */
    @FormUrlEncoded
    @POST("clientbycategoryapi")
    Call<CustomerModel> clientbyCateogry ( @Field("id") String id, @Field("latitude") String latitude,
                                           @Field("longitude") String longitude, @Field("serviceid") String service,
                                           @Field("userid") String userId );

    /**
     * This returns the same CustomerModel type as clientbyCateogry and exploreclientdetailsapi.
     */
    @FormUrlEncoded
    @POST("getfavouriteapi")
    Call<CustomerModel> getfavouriteapi ( @Field("userid") String user_id, @Field("latitude") String latitude,
                                          @Field("longitude") String longitude );

    /**
     * Takes the same two fields as favouriteapi below, and both return raw JSON.
     */
    @FormUrlEncoded
    @POST("removefavouriteapi")
    Call<JsonElement> removefavouriteapi(@Field("userid") String userId, @Field("clientid") String clientId);

    @FormUrlEncoded
    @POST("favouriteapi")
    Call<JsonElement> favouriteapi(@Field("userid") String userId, @Field("clientid") String clientId);

    /**
     * Here the client id goes in the query string, unlike most ids in this interface, which are
     * posted as form fields.
     */
    @GET("discounttypesapi")
    Call<DiscountModel> discounttypesapi(@Query("clientid") String clientid);

    @GET("categoryapi")
    Call<JsonElement> getCategory();

    /**
     * amount and the ids are sent as text, so any numeric formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("adddiscounttoorderapi")
    Call<JsonElement> adddiscounttoorderapi( @Field("discounttype") String discounttype,
                                             @Field("clientid") String clientid, @Field("amount") String amount,
                                             @Field("cartid") String cartid, @Field("cartcode") String cartcode,
                                             @Field("userid") String userid);


    /**
     * Here the user's position goes under userlat and userlng, not the latitude and longitude used
     * by the other location calls.
     */
    @FormUrlEncoded
    @POST("exploreclientdetailsapi")
    Call<CustomerModel> exploreclientdetailsapi(@Field("clientid") String clientid, @Field("userid") String userid, @Field("userlat") String userlat, @Field("userlng") String userlng);

    @FormUrlEncoded
    @POST("getclientdishapi")
    Call<DishModel> getclientdishapi(@Field("clientid") String clientid, @Field("maincat_id") String maincat_id);

    /**
     * The Java name foodid maps to the wire field food, and quantity is sent as a string.
     */
    @FormUrlEncoded
    @POST("addtocartapi")
    Call<AddtoCartModel> addtocartapi(@Field("userid") String userid,
                                      @Field("clientid") String clientid,
                                      @Field("food") String foodid,
                                      @Field("quantity") String quantity);

    @FormUrlEncoded
    @POST("displaycartapi")
    Call<GetCartModel> displaycartapi(@Field("userid") String userid);


    /**
     * The food id goes under the field food, the same name addtocartapi uses.
     */
    @FormUrlEncoded
    @POST("removecartitemapi")
    Call<JsonElement> removecartitemapi ( @Field("cartid") String cartId,
                                          @Field("food") String foodId,
                                          @Field("userid") String userId);

    /**
     * All thirteen arguments are Strings passed by position, so two swapped values still compile.
     * Each value is labelled only by its annotation.
     */
    @FormUrlEncoded
    @POST("reservationapi")
    Call<ReservationModel> reservation ( @Field("userid") String userid,
                                        @Field("clientid") String clientid,
                                        @Field("numofpeople") String numofpeople,
                                        @Field("seatingtype") String seatingtype,
                                        @Field("reservtime") String reservtime,
                                        @Field("reservdate") String reservdate,
                                        @Field("reservtype") String reservtype,
                                        @Field("status") String status,
                                        @Field("guestname") String guestname,
                                        @Field("reservspclreq") String reservspclreq,
                                        @Field("email") String email,
                                        @Field("phone") String phone,
                                        @Field("tableid") String tableId);

  /**
   * The method restaurantorder posts to kitchenaddorderapi, not to restaurantorderapi, which has
   * its own method below.
   */
  @FormUrlEncoded
    @POST("kitchenaddorderapi")
    Call<JsonElement> restaurantorder(@Field("cartid") String cartid,
                            @Field("clientid") String clientid,
                            @Field("servicetype") String servicetype,
                            @Field("tableid") String tableid,
                            @Field("guestname") String guestname,
                            @Field("guestphone") String guestphone);

    /**
     * This uses the same path as reservation above but with GET, and userid goes in the query
     * string.
     */
    @GET("reservationapi")
    Call<TableOrderResponse> reservationdetailapi(@Query("userid") String userid);

    @GET("userordersapi")
    Call<OrderHistoryModel> userordersapi(@Query("userid") String userid);


    /**
     * Sends seven form fields. The Java names cartId and reservId map to cartid and reservid.
     */
    @FormUrlEncoded
    @POST("restaurantorderapi")
    Call<JsonElement> restaurantorderapi (@Field("userid") String userid,
                                          @Field("cartid") String cartId,
                               @Field("clientid") String clientid,
                               @Field("reservid") String reservId,
                               @Field("time") String time,
                               @Field("paymentmethod") String paymentmethod,
                               @Field("spclreq") String spclreq);

    /**
     * Uses the same paymentapi path as paymentapi below. The first twelve query parameters match;
     * this variant adds userlocation and userlatlng, where the other adds description. All values
     * go into the URL, and Retrofit URL-encodes them.
     */
    @GET("paymentapi")
    Call<JsonElement> paymentapiforDelivery (@Query("userid") String userid,
                                             @Query("clientid") String clientid,
                                             @Query("guestname") String guestName,
                                             @Query("guestphone") String guestPhone,
                                             @Query("amount") String amount,
                                             @Query("cartid") String cartId,
                                             @Query("cartcode") String cartcode,
                                             @Query("servicetype") String servicetype,
                                             @Query("tableid") String tableid,
                                             @Query("numofpeople") String numofpeople,
                                             @Query("reservdate") String reservdate,
                                             @Query("reservtime") String reservtime,
                                             @Query("userlocation") String userlocation,
                                             @Query("userlatlng") String userlatlng);

    /**
     * Differs from paymentapiforDelivery only in its last parameter, description.
     */
    @GET("paymentapi")
    Call<JsonElement> paymentapi (@Query("userid") String userid,
                                                    @Query("clientid") String clientid,
                                                    @Query("guestname") String guestName,
                                                    @Query("guestphone") String guestPhone,
                                                    @Query("amount") String amount,
                                                    @Query("cartid") String cartId,
                                                    @Query("cartcode") String cartcode,
                                                    @Query("servicetype") String servicetype,
                                                    @Query("tableid") String tableid,
                                                    @Query("numofpeople") String numofpeople,
                                                    @Query("reservdate") String reservdate,
                                                    @Query("reservtime") String reservtime,
                                  @Query("description") String description);

    /**
     * Sends only the order number, and the reply is left as raw JSON.
     */
    @FormUrlEncoded
    @POST("kitchenorderreadyapi")
    Call<JsonElement> kitchenorderreadyapi(@Field("ordernumber") String ordernumber);

    /**
     * This is a POST despite the get prefix, so clientid goes in the form body.
     */
    @FormUrlEncoded
    @POST("getkitchenorderapi")
    Call<OrderKitchenResponse> getkitchenorderapi(@Field("clientid") String clientid);

    /**
     * Sends six form fields. order_status keeps its underscore while kitchenstatus has none, so
     * both names must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("kitchenorderstatusapi")
    Call<JsonElement> kitchenorderstatusapi(@Field("ordernumber") String ordernumber,
            @Field("kitchencartid") String kitchencartid,
            @Field("kitchenclientid") String kitchenclientid,
            @Field("kitchenstatus") String kitchenstatus,
            @Field("servicetype") String servicetype,
            @Field("order_status") String order_status);
    /**
     * A GET with no parameters that returns MenuModel.
     */
    @GET("getallmaincatapi")
    Call<MenuModel> getallmaincatapi();

    @FormUrlEncoded
    @POST("clientseatingareaapi")
    Call<TableModel> clientseatingareaapi(@Field("clientid") String clientid);

    /**
     * Returns raw JSON, while clientseatingareaapi returns the typed TableModel.
     */
    @FormUrlEncoded
    @POST("seatingareatablesapi")
    Call<JsonElement> seatingareatablesapi(@Field("clientid") String clientid, @Field("seatingtype") String seatingtype);

    /**
     * reqtime and reqdate are sent as strings, so their format is set by the caller.
     */
    @FormUrlEncoded
    @POST("opentabledetailsapi")
    Call<TableOpenResponse> opentabledetailsapi(@Field("clientid") String clientid, @Field("seatingtype") String seatingtype, @Field("reqtime") String reqtime, @Field("reqdate") String reqdate);

    //Waiter
    @FormUrlEncoded
    @POST("waitercurrentordersapi")
    Call<CurrentOrderModel> waitercurrentordersapi(@Field("clientid") String clientid, @Field("userid") String userid);

    /**
     * Takes the same fields as addtocartapi plus tableid, and returns waiterAddtoCartModel.
     */
    @FormUrlEncoded
    @POST("waiteraddtocartapi")
    Call<waiterAddtoCartModel> waiteraddtocartapi(@Field("userid") String userid,
                                      @Field("clientid") String clientid,
                                      @Field("food") String foodid,
                                      @Field("quantity") String quantity,
                                      @Field("tableid") String tableid );

    /**
     * The only form field is clientid, and the reply is parsed as TableDetailModel.
     */
    @FormUrlEncoded
    @POST("waitercustomerdetailsapi")
    Call<TableDetailModel> waitercustomerdetailsapi( @Field("clientid") String clientid );

    @FormUrlEncoded
    @POST("cartitemsbytableapi")
    Call<TableOrderModel> cartitemsbytableapi(@Field("tableid") String tableid, @Field("userid") String userid);


    /**
     * A GET with tableid in the query, unlike cartitemsbytableapi, which posts tableid and userid
     * as form fields.
     */
    @GET("orderdisplaybytableapi")
    Call<TableOrderDetailModel> orderdisplaybytableapi(@Query("tableid") String tableid);

    @FormUrlEncoded
    @POST("userlocatedeliveryapi")
    Call<LocationResponse> userlocatedeliveryapi(@Field("orderid") String orderid);

    @FormUrlEncoded
    @POST("clientcurrentordersapi")
    Call<ClientOrderDetail> clientcurrentordersapi ( @Field("clientid") String clientid );

    /**
     * Takes the same single field and returns the same ClientOrderDetail type as
     * clientcurrentordersapi, so one model type serves both lists.
     */
    @FormUrlEncoded
    @POST("clientpastordersapi")
    Call<ClientOrderDetail> clientpastordersapi ( @Field("clientid") String clientid );

    @FormUrlEncoded
    @POST("displayorderapi")
    Call<BarcodeModel> displayorderapi(@Field("orderid") String orderid);

    @FormUrlEncoded
    @POST("reviewsapi")
    Call<ReviewClintResponse> reviewsapi(@Field("clientid") String clientid);

    /**
     * Despite the client prefix, this call is keyed by userid in the query string.
     */
    @GET("clientreservationapi")
    Call<TableReserveResponse> clientreservationapi(@Query("userid") String userid );

    @FormUrlEncoded
    @POST("showpendingratingsapi")
    Call<RatingModel> showpendingratingsapi(@Field("userid") String userid );

    /**
     * All five values, rating included, go as text form fields.
     */
    @FormUrlEncoded
    @POST("reviewsafterorderapi")
    Call<JsonElement> reviewsafterorderapi( @Field("userid") String userid,@Field("orderid") String orderid,@Field("rating") String rating,@Field("status") String status,@Field("reviews") String reviews );

    /**
     * Uses the same part-name filename trick as edituserprofileapi, with image.jpg as the file
     * name.
     */
    @Multipart
    @POST("addclientphotosapi")
    Call<JsonElement> addclientphotosapi( @Part("photo_clientid") RequestBody clientid, @Part("photo_category") RequestBody photo_category, @Part("photo\"; filename=\"image.jpg\" ") RequestBody photo );

    @FormUrlEncoded
    @POST("orderdeliveryapi")
    Call<JsonElement> orderdeliveryapi(@Field("orderid") String orderid);


    /**
     * The paymentid argument is sent under the field name "payment id", with its space, not under
     * paymentid.
     */
    @FormUrlEncoded
    @POST("payfordineinapi")
    Call<JsonElement> payfordineinapi (@Field("userid") String userid,
                                              @Field("clientid") String clientid,
                                              @Field("guestname") String guestName,
                                              @Field("guestphone") String guestPhone,
                                              @Field("payment id") String paymentid,
                                              @Field("amount") String amount,
                                              @Field("orderid") String orderid,
                                              @Field("servicetype") String servicetype,
                                              @Field("paymentmethod") String paymentmethod);


    @GET("policypagesapi")
    Call<HtmlModel> policypagesapi(@Query("pagename") String pagename);

    /**
     * The relative path "json" resolves against this Retrofit instance's base URL. It gets origin,
     * destination and key as query parameters and returns raw JSON.
     */
    @GET("json")
    Call<JsonElement> getWayPoint2(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key);


    /**
     * Form field names here are upper case and case-sensitive, so names such as MID and TXN_AMOUNT
     * must stay as written. The last one, Key, is mixed case.
     */
    @FormUrlEncoded
    @POST("getchecksumapi")
    Call<Checksum> getChecksum(@Field("MID") String MID,
                                      @Field("ORDER_ID") String ORDER_ID,
                                      @Field("CUST_ID") String CUST_ID,
                                      @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID,
                                      @Field("CHANNEL_ID") String CHANNEL_ID,
                                      @Field("TXN_AMOUNT") String TXN_AMOUNT,
                                      @Field("WEBSITE") String WEBSITE,
                                      @Field("CALLBACK_URL") String CALLBACK_URL,
                                      @Field("Key") String Key);

    /**
     * Sends foodid and quantity for one client and returns the same MenuClientResponse type as
     * showmenuavailabilityapi.
     */
    @FormUrlEncoded
    @POST("editmenuavailabilityapi")
    Call<MenuClientResponse> editmenuavailabilityapi(@Field("clientid") String clientid,
                               @Field("foodid") String foodid,
                               @Field("quantity") String quantity);

    /**
     * The reply parses into BaseModel, the same type refundapi uses.
     */
    @FormUrlEncoded
    @POST("replytoreviewsapi")
    Call<BaseModel> replytoreviewsapi(@Field("clientid") String clientid,
                                             @Field("reviewid") String reviewid,
                                             @Field("reply") String reply);

    @FormUrlEncoded
    @POST("transactiondetailsapi")
    Call<TransactionResponse> transactiondetailsapi(@Field("clientid") String clientid);

    @FormUrlEncoded
    @POST("showmenuavailabilityapi")
    Call<MenuClientResponse> showmenuavailabilityapi(@Field("clientid") String clientid);

    /**
     * The path holds a hyphen, which a Java name cannot, so the method name uses an underscore.
     * Its five field names are upper case.
     */
    @FormUrlEncoded
    @POST("paytm-callback")
    Call<OrderStatusModel> paytm_callback(@Field("ORDERID") String orderid,
                                          @Field("TXNID") String txnid,
                                          @Field("TXNAMOUNT") String txnamount,
                                          @Field("PAYMENTMODE") String paymentmode,
                                          @Field("STATUS") String status);

    /**
     * Sends three form fields. amount goes as text exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("refundapi")
    Call<BaseModel> refundapi(@Field("transactionid") String transactionid,
                                          @Field("amount") String amount,
                                          @Field("orderid") String orderid);

}
