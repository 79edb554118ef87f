/*
 * Defines the schema of the local database file and creates it through the SQLiteOpenHelper
 * lifecycle. The file has a customer table and a product table, each keyed by an autoincrement
 * integer row id, with every other column stored as text. The public table and column constants
 * are the names PaymentDBAdapter uses to build its queries. Android calls onCreate the first time
 * the file is opened, and onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package com.renritec.imfas_digital.helper.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class PaymentDBHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open call onUpgrade, which drops both tables and loses
     * their rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "invoice_payment.db";

    /**
     * Kept only so a failing schema statement can be shown in a Toast.
     */
    private Context context;


    //Customer Information table
    public static final String TABLE_CUSTOMER = "customer_table";

    //Columns
    public static final String RowId = "RowId";

    public static final String CustomerId = "CustomerId";

    public static final String PayMethod= "PayMethod";

    public static final String TotalAmount= "TotalAmount";

    public static final String TransactionRef= "TransactionRef";




    //Table Create Statements for customer info table
    private static final String CREATE_TABLE_CUSTOMER = "CREATE TABLE " + TABLE_CUSTOMER + "("
            + RowId + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL,"//0
            + CustomerId + " TEXT, "//1
            + PayMethod + " TEXT, "//2
            + TotalAmount + " TEXT, "//3
            + TransactionRef + " TEXT "//4

            + ")";
    // end Customer information table


    //product Information table
    public static final String TABLE_PRODUCT = "product_table";

    //Columns
    public static final String RowIdPro = "RowIdPro";

    public static final String AccountNo = "AccountNo";

    public static final String Amount= "Amount";


    //Table Create Statements for product table
    private static final String CREATE_TABLE_PRODUCT = "CREATE TABLE " + TABLE_PRODUCT + "("
            + RowIdPro + " INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE NOT NULL,"//0
            + AccountNo + " TEXT, "//1
            + Amount + " TEXT "//2

            + ")";
    //end product Information table



    public PaymentDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * If the first statement throws, the second is skipped and the error message appears as a
     * short Toast.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(CREATE_TABLE_CUSTOMER);
            sqLiteDatabase.execSQL(CREATE_TABLE_PRODUCT);


        }catch (SQLException soe){
            Toast.makeText(context,soe.getMessage(),Toast.LENGTH_SHORT).show();
            soe.printStackTrace();
        }

    }

    /**
     * Ignores both version numbers: every upgrade drops the two tables and rebuilds them empty
     * through onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        try {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CUSTOMER);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCT);

            onCreate(sqLiteDatabase);
        }catch (SQLException soe){
            Toast.makeText(context,soe.getMessage(),Toast.LENGTH_SHORT).show();
            soe.printStackTrace();
        }

    }

}
