package com.renritec.imfas_digital.model.postmodel;

/**
 * Element type of the payment's "CustomerPaymentDetailsList". The payment JSON is built with
 * org.json in InstallmentPayActivity, so no member of this class is called.
 */
public class CustomerPaymentDetails {

}
