/*
 * Holds one row of the customer payment table in memory: PaymentDBAdapter fills it from a cursor
 * when reading, and reads its getters when inserting or updating. The id is the table's row key
 * and picks the row for update and delete. The adapter never reads or writes slNo, so that value
 * lives only in the object.
 */
package com.renritec.imfas_digital.helper.database;

public class CustomerInfoDB {

    private int id;

    private int slNo;
    private String CustomerId;
    private String PayMethod;
    private String TotalAmount;
    private String TransactionRef;



    public CustomerInfoDB(){

    }

    /**
     * Leaves slNo at zero. The adapter's insert ignores id, because the table assigns the row key
     * itself.
     */
    public CustomerInfoDB(int id, String CustomerId, String PayMethod, String TotalAmount , String TransactionRef) {
        this.id = id;
        this.CustomerId = CustomerId;
        this.PayMethod = PayMethod;
        this.TotalAmount = TotalAmount;
        this.TransactionRef = TransactionRef;
    }

    public CustomerInfoDB(int id, int slNo,String CustomerId, String PayMethod, String TotalAmount, String TransactionRef) {
        this.id = id;
        this.slNo = slNo;
        this.CustomerId = CustomerId;
        this.PayMethod = PayMethod;
        this.TotalAmount = TotalAmount;
        this.TransactionRef = TransactionRef;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(String payMethod) {
        PayMethod = payMethod;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTransactionRef() {
        return TransactionRef;
    }

    public void setTransactionRef(String transactionRef) {
        TransactionRef = transactionRef;
    }
}
