/*
 * Holds one row of the product table: PaymentDBAdapter sets id, AccountNo and Amount from a
 * cursor, and writes AccountNo and Amount back on insert or update.
 */
package com.renritec.imfas_digital.helper.database;

public class ProductInfoDB {

    private int id;

    private int slNo;
    private String AccountNo;
    private String Amount;
    public ProductInfoDB() {

    }

    /**
     * Sets only the key, which is all deleteProductByID reads.
     */
    public ProductInfoDB(int id) {
        this.id = id;
    }

    /**
     * Leaves id at zero, which suits insert, where the table assigns the key.
     */
    public ProductInfoDB(String AccountNo, String Amount) {
        this.AccountNo = AccountNo;
        this.Amount = Amount;
    }

    public ProductInfoDB(int slNo,String AccountNo, String Amount) {
        this.slNo = slNo;
        this.AccountNo = AccountNo;
        this.Amount = Amount;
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

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
