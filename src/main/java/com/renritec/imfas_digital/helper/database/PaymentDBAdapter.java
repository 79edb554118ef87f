/*
 * Performs create, read, update and delete on the two tables that PaymentDBHelper defines, mapping
 * each row to a CustomerInfoDB or ProductInfoDB object. Each method gets its own database handle
 * from the one helper, does a single operation and closes the handle, so callers need no open or
 * close step. Reads take cursor values by column position. Write exceptions are caught and printed
 * rather than passed on, and nothing is returned, so callers cannot see from the call whether a
 * write took effect.
 */
package com.renritec.imfas_digital.helper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PaymentDBAdapter {

    /**
     * The single helper that every method shares; it owns the database file and creates the tables
     * on first open.
     */
    private PaymentDBHelper databaseHelper;

    public PaymentDBAdapter(Context context) {
        databaseHelper = new PaymentDBHelper(context);
    }
    /**
     * Copies the four text fields into a new row. RowId is left out so the table generates it, and
     * the generated key is not stored back into the object.
     */
    public void insertCustomerIntoDB(CustomerInfoDB customerInfoDB){

        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PaymentDBHelper.CustomerId,customerInfoDB.getCustomerId());
        contentValues.put(PaymentDBHelper.PayMethod,customerInfoDB.getPayMethod());
        contentValues.put(PaymentDBHelper.TotalAmount,customerInfoDB.getTotalAmount());
        contentValues.put(PaymentDBHelper.TransactionRef,customerInfoDB.getTransactionRef());

        try {
            database.insert(PaymentDBHelper.TABLE_CUSTOMER,null, contentValues);
            database.close();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public List<CustomerInfoDB> getAllCustomersFromDB(){
        List<CustomerInfoDB> customerinfoList = new ArrayList<>();

        // This order fixes the cursor indexes below: 0 RowId, 1 CustomerId, 2 PayMethod, 3
        // TotalAmount, 4 TransactionRef. Reordering one without the other puts values in the wrong
        // fields.
        String [] columns = {
                PaymentDBHelper.RowId,PaymentDBHelper.CustomerId,PaymentDBHelper.PayMethod,PaymentDBHelper.TotalAmount,PaymentDBHelper.TransactionRef
        };

        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        Cursor cursor = database.query(PaymentDBHelper.TABLE_CUSTOMER, columns, null, null, null, null, null);
        // On an empty table moveToFirst returns false, so the loop body never runs and an empty
        // list is returned.
        if (cursor.moveToFirst()){
            do {
                CustomerInfoDB customerInfoDB = new CustomerInfoDB();
                customerInfoDB.setId(cursor.getInt(0));
                customerInfoDB.setCustomerId(cursor.getString(1));
                customerInfoDB.setPayMethod(cursor.getString(2));
                customerInfoDB.setTotalAmount(cursor.getString(3));
                customerInfoDB.setTransactionRef(cursor.getString(4));




                customerinfoList.add(customerInfoDB);

            }while (cursor.moveToNext());

        }
        cursor.close();
        database.close();

        return customerinfoList;

    }
    /**
     * Only the object's id matters. For example, id 7 deletes the row whose RowId is 7, and an id
     * with no matching row deletes nothing.
     */
    public void deleteCustomerByID(CustomerInfoDB customerInfoDB){
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        try {
            database.delete(PaymentDBHelper.TABLE_CUSTOMER, PaymentDBHelper.RowId + " = ? " ,
                    new String[]{String.valueOf(customerInfoDB.getId())});
            database.close();


        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears the customer table twice, first through delete with no where clause and then through
     * a raw delete statement. The close comes after the try, so it runs even when a delete throws.
     */
    public void deleteAllCustomerFromDB() {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        try{
            database.delete(PaymentDBHelper.TABLE_CUSTOMER,null,null);
            database.execSQL("delete from " + PaymentDBHelper.TABLE_CUSTOMER);

        }catch (Exception e){
            e.printStackTrace();
        }


        database.close();
    }


    /**
     * Overwrites all four text columns of the row whose RowId equals the object's id. Null fields
     * are written as null, and an unmatched id changes nothing.
     */
    public void updateCustomerFromDB(CustomerInfoDB customerInfoDB){
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PaymentDBHelper.CustomerId,customerInfoDB.getCustomerId());
        contentValues.put(PaymentDBHelper.PayMethod,customerInfoDB.getPayMethod());

        contentValues.put(PaymentDBHelper.TotalAmount,customerInfoDB.getTotalAmount());
        contentValues.put(PaymentDBHelper.TransactionRef,customerInfoDB.getTransactionRef());

        try {
            database.update(PaymentDBHelper.TABLE_CUSTOMER,contentValues,PaymentDBHelper.RowId + " = ? ",new String[]{String.valueOf(customerInfoDB.getId())});
            database.close();
        }catch (Exception e){
            e.printStackTrace();
        }


    }



    /**
     * Same pattern as the customer insert: only AccountNo and Amount are written, and the table
     * generates RowIdPro.
     */
    public void insertProductIntoDB(ProductInfoDB productInfoDB){

        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PaymentDBHelper.AccountNo,productInfoDB.getAccountNo());
        contentValues.put(PaymentDBHelper.Amount,productInfoDB.getAmount());


        try {
            database.insert(PaymentDBHelper.TABLE_PRODUCT,null, contentValues);
            database.close();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public List<ProductInfoDB> getAllProductsFromDB(){
        List<ProductInfoDB> productInfoList = new ArrayList<>();

        // Index 0 is RowIdPro, 1 AccountNo and 2 Amount, matching the getInt and getString calls
        // below.
        String [] columns = {
                PaymentDBHelper.RowIdPro,PaymentDBHelper.AccountNo,PaymentDBHelper.Amount
        };

        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        Cursor cursor = database.query(PaymentDBHelper.TABLE_PRODUCT, columns, null, null, null, null, null);
        if (cursor.moveToFirst()){
            do {
                ProductInfoDB productInfoDB = new ProductInfoDB();
                productInfoDB.setId(cursor.getInt(0));
                productInfoDB.setAccountNo(cursor.getString(1));
                productInfoDB.setAmount(cursor.getString(2));




                productInfoList.add(productInfoDB);

            }while (cursor.moveToNext());

        }
        cursor.close();
        database.close();

        return productInfoList;

    }
    /**
     * Deletes by RowIdPro using only the object's id, so new ProductInfoDB(5) is enough to remove
     * row 5.
     */
    public void deleteProductByID(ProductInfoDB productInfoDB){
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        try {
            database.delete(PaymentDBHelper.TABLE_PRODUCT, PaymentDBHelper.RowIdPro + " = ? " ,
                    new String[]{String.valueOf(productInfoDB.getId())});
            database.close();


        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears the product table in the same two ways as the customer table, and closes the handle
     * whether or not a delete throws.
     */
    public void deleteAllProductsFromDB() {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        try{
            database.delete(PaymentDBHelper.TABLE_PRODUCT,null,null);
            database.execSQL("delete from " + PaymentDBHelper.TABLE_PRODUCT);

        }catch (Exception e){
            e.printStackTrace();
        }


        database.close();
    }


    /**
     * Rewrites AccountNo and Amount of the row whose RowIdPro equals the object's id.
     */
    public void updateProductFromDB(ProductInfoDB productInfoDB){
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PaymentDBHelper.AccountNo,productInfoDB.getAccountNo());
        contentValues.put(PaymentDBHelper.Amount,productInfoDB.getAmount());



        try {
            database.update(PaymentDBHelper.TABLE_PRODUCT,contentValues,PaymentDBHelper.RowIdPro + " = ? ",new String[]{String.valueOf(productInfoDB.getId())});
            database.close();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

}
