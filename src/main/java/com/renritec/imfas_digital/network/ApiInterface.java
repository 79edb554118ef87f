/*
 * Declares the Retrofit endpoints the app calls, each mapping a relative path to a typed reply
 * that Gson fills from the response-model classes. Every method only builds a Call; no request is
 * sent until execute or enqueue runs it. Most endpoints are GETs whose arguments become URL query
 * parameters. The two PIN endpoints instead post form-encoded bodies. All arguments, including
 * dates, amounts and identifiers, go out as raw strings with no client-side formatting or
 * checking.
 */
package com.renritec.imfas_digital.network;

import com.renritec.imfas_digital.model.datamodel.MfiInfo;
import com.renritec.imfas_digital.model.responsemodel.AccStateResponse;
import com.renritec.imfas_digital.model.responsemodel.CusAccountResponse;
import com.renritec.imfas_digital.model.responsemodel.CustomerByIdResponse;
import com.renritec.imfas_digital.model.responsemodel.CustomerInfoResponse;
import com.renritec.imfas_digital.model.responsemodel.GetOTPResponse;
import com.renritec.imfas_digital.model.responsemodel.IsPartialInstallmentResponse;
import com.renritec.imfas_digital.model.responsemodel.LoanBalanceResponse;
import com.renritec.imfas_digital.model.responsemodel.LoginResponse;
import com.renritec.imfas_digital.model.responsemodel.MFIListResponse;
import com.renritec.imfas_digital.model.responsemodel.MakePinResponse;
import com.renritec.imfas_digital.model.responsemodel.PayHistoryResponse;
import com.renritec.imfas_digital.model.responsemodel.SavingBalanceResponse;
import com.renritec.imfas_digital.model.responsemodel.SendSMSResponse;
import com.renritec.imfas_digital.model.responsemodel.StaffLoginResponse;
import com.renritec.imfas_digital.model.responsemodel.UpcomingPayResponse;
import com.renritec.imfas_digital.model.responsemodel.VerifyOTPResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public  interface ApiInterface {


    /**
     * The OTP and phone number are sent together as query parameters. This lets the server match
     * the code against the number it was issued for.
     */
    @GET("VerifyOTP")
    Call<VerifyOTPResponse> verifyOTP(@Query("OTP") String OTP, @Query("PhoneNo") String PhoneNo);

    @GET("getOTPInfo")
    Call<GetOTPResponse> getOTPInfo(@Query("PhoneNo") String PhoneNo);

    /**
     * Success or failure comes back only as the isFaild integer in SendSMSResponse, not as a list.
     */
    @GET("SendSMS")
    Call<SendSMSResponse> SendSMS(@Query("OTP") String OTP, @Query("PhoneNo") String PhoneNo);

    @GET("getMFIList")
    Call<MFIListResponse> getMFIList();

    /**
     * Unlike the other endpoints, this one returns a bare MfiInfo rather than a wrapper around an
     * "m_Item1" key.
     */
    @GET("getMFI")
    Call<MfiInfo> getMFIById(@Query("id") String id);


    /**
     * Both the user id and the password travel as query parameters in the request URL.
     */
    @GET("CheckStuffLogin")
    Call<StaffLoginResponse> CheckStuffLogin(@Query("UserId") String UserId, @Query("UserPass") String UserPass);

    @GET("GetCustomerByPhoneNo")
    Call<CustomerInfoResponse> GetCustomerByPhoneNo(@Query("PhoneNo") String PhoneNo);

    @GET("GetCustomerByCustomerId")
    Call<CustomerInfoResponse> GetCustomerByCustomerId(@Query("CustomerId") String CustomerId);

    /**
     * FormUrlEncoded is required for the Field parameters below. Retrofit sends them in the POST
     * body as key=value pairs instead of in the URL.
     */
    @FormUrlEncoded
    @POST("MakePINInfo")
    Call<MakePinResponse> MakePINInfo(@Field("PhoneNo") String PhoneNo, @Field("MFI_Id") String MFI_Id, @Field("CustId") String CustId, @Field("PIN") String PIN);


    /**
     * Takes the same four form fields as MakePINInfo, so a login request must carry the phone
     * number, MFI id and customer id that the PIN was created with.
     */
    @FormUrlEncoded
    @POST("LoginWithPIN")
    Call<LoginResponse> LoginWithPIN(@Field("PhoneNo") String PhoneNo, @Field("MFI_Id") String MFI_Id, @Field("CustId") String CustId, @Field("PIN") String PIN);


    @GET("GetSavingsBalance")
    Call<SavingBalanceResponse> GetSavingsBalance(@Query("CustomerId") String CustomerId);

    @GET("GetLoanBalance")
    Call<LoanBalanceResponse> GetLoanBalance(@Query("CustomerId") String CustomerId);

    /**
     * FromDate and ToDate are passed through verbatim, so the caller must supply whatever date
     * format the server expects.
     */
    @GET("GetPaymentHistory")
    Call<PayHistoryResponse> GetPaymentHistory(@Query("CustomerId") String CustomerId,@Query("FromDate") String FromDate,@Query("ToDate") String ToDate);

    @GET("GetUpcomingPayment")
    Call<UpcomingPayResponse> GetUpcomingPayment(@Query("CustomerId") String CustomerId);

    /**
     * Reuses PayHistoryResponse, so online payments are parsed into the same PayHistory records as
     * the payment history.
     */
    @GET("GetOnlinePayment")
    Call<PayHistoryResponse> GetOnlinePayment(@Query("CustomerId") String CustomerId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate);

    @GET("GetCustomerPayment")
    Call<CustomerByIdResponse> GetCustomerPayment(@Query("CustomerId") String CustomerId);

    @GET("GetCustomerAccounts")
    Call<CusAccountResponse> GetCustomerAccounts(@Query("CustomerId") String CustomerId);

    /**
     * The Java parameter AccId is sent under the query name "ACId". Renaming the parameter is
     * harmless, but changing the annotation value changes the request.
     */
    @GET("GetACStatement")
    Call<AccStateResponse> GetACStatement(@Query("ACId") String AccId, @Query("FromDate") String FromDate, @Query("ToDate") String ToDate);

    /**
     * The amount and fine are sent as strings. The String mItem1 in the reply carries the server's
     * verdict.
     */
    @GET("IsPartialInstallment")
    Call<IsPartialInstallmentResponse> IsPartialInstallment(@Query("account_no") String accountNo, @Query("transAmount") String transAmount, @Query("fine") String fine);


}
