/*
 * Wraps Android SharedPreferences so screens can save and read login, registration, member,
 * language and token values under fixed keys. The first-launch flag lives in its own file and is
 * written through the editor created once in the constructor, with a synchronous commit. Every
 * other value goes to the user_data file, which each method reopens by name and writes with an
 * asynchronous apply. Getters return a fixed default when a key was never saved: an empty string
 * for most, "my" for the language and "en" for the language tag. Because the files are opened by
 * name, values saved through one PrefManager are visible through any other instance in the app.
 */
package com.renritec.imfas_digital.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    /**
     * Backs only the first-launch flag; opened once in the constructor and kept for the object's
     * life.
     */
    SharedPreferences pref;
    private SharedPreferences myPreferences;
    /**
     * Editor kept open and reused by each setFirstTimeLaunch call instead of opening a new one.
     */
    SharedPreferences.Editor editor;
    private SharedPreferences.Editor editorNew;

    /**
     * Every user_data method reopens that file through this context, so it must be non-null or the
     * constructor and all those methods throw.
     */
    private Context context;

    /**
     * Private mode keeps the file readable only by this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "androidhive-welcome";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public PrefManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit blocks until the value is stored and returns whether it succeeded; that result is
        // dropped here.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) has run.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    //user mobile while registration
    public void saveUserMobileWhileRegistration (String userMobileReg){
        // Each user_data writer opens its own editor and applies it, so the keys of one call are
        // stored together but separate calls are not grouped.
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit_user = sharedPreferences_user.edit();
        edit_user.putString("mobileNumber",userMobileReg);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        edit_user.apply();
    }

    public String getUserMobileWhileRegistration () {
        // An empty string means no registration number has been saved.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("mobileNumber", "");
    }


    //MFI ID
    public void saveMFIID (String mfiIdPref){
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit_user = sharedPreferences_user.edit();
        edit_user.putString("mfiId",mfiIdPref);
        edit_user.apply();
    }

    public String getMFIID () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("mfiId", "");
    }

    //url save
    public void saveNewURL (String urlForConnection){
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit_user = sharedPreferences_user.edit();
        edit_user.putString("ourUrl",urlForConnection);
        edit_user.apply();
    }

    public String getNewURL () {
        // Returns an empty string until saveNewURL has run.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("ourUrl", "");
    }


    //after login data save

    public void saveMemberInfo(String custId,String custName,
                               String custAddress,String branchCode,
                               String branchName,String admissionDate,String orgLogo,String userPhoto,String mobNumber) {
        // All nine values go through one editor and one apply, so they are stored as a set;
        // passing null for any of them removes that key instead of storing a value.
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        editor_user.putString("custId",custId);
        editor_user.putString("custName",custName);
        editor_user.putString("custAddress",custAddress);
        editor_user.putString("branchCode",branchCode);
        editor_user.putString("branchName",branchName);
        editor_user.putString("admissionDate",admissionDate);
        // The logo is stored under the key orgPhoto, which getorgLogo reads back.
        editor_user.putString("orgPhoto",orgLogo);
        editor_user.putString("userPhoto",userPhoto);
        // The mobile number goes under mobileWhileLoginCustId, read back by
        // getmobileWhileLoginCustId.
        editor_user.putString("mobileWhileLoginCustId",mobNumber);
        editor_user.apply();
    }

    public String getmobileWhileLoginCustId () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("mobileWhileLoginCustId", "");
    }

    public String getorgLogo () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("orgPhoto", "");
    }

    public String getUserPhoto () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("userPhoto", "");
    }



    public String getVerifiedMemberID () {
        // Reads the custId written by saveMemberInfo; empty until that has run.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("custId", "");
    }
    public String getCustName () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("custName", "");
    }
    /**
     * Reads the branchCode written by saveMemberInfo; empty until that has run.
     */
    public String getBrancCode () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("branchCode", "");
    }
    public String getBrancName () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("branchName", "");
    }
    public String getAdmDate () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("admissionDate", "");
    }



    // save remember me
    public void saveRememberMe(String rememberme) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored as text, not a boolean; getRememberMee returns the same text, or an empty string
        // when nothing was saved.
        editor_user.putString("rememberme", rememberme);
        editor_user.apply();
    }

    // get remember me
    public String getRememberMee() {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("rememberme", "");
    }


    public boolean isUserLoggedOff() {

        boolean shouldEnterApplication;


        SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        String email = prefs.getString("user_email", "");
        String uid = prefs.getString("user_id", "");

        // True when either user_email or user_id is empty or absent, so both must hold text for a
        // false result; for example, an email with no id gives true.
        shouldEnterApplication = (email.isEmpty() || uid.isEmpty());


        return shouldEnterApplication;
    }

    public void logOffUser() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.apply();
    }

    public void RemovePIN() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes only pinForLogin, so getPinForLogin returns an empty string afterwards while
        // userPW stays in place.
        editor.remove("pinForLogin").apply();
        editor.apply();
    }


    public void saveAuthorization(String auth_key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("author_key", auth_key);
        // session is valid for one day
        editor.putLong("key_session", System.currentTimeMillis() + 86400000);
        // The key and its expiry go out in one apply, so they are stored together.
        editor.apply();
    }

    public String getAuthorKey() {
        // An empty string when no key has been saved.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("author_key", "");
    }

    public boolean hasAuthorization() {

        boolean shouldEnterApplication;


        SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        String key_valid = prefs.getString("author_key", "");
        // A missing expiry reads as 0, which makes the time test below false.
        long key_time = prefs.getLong("key_session", 0);

        boolean is_valid = key_valid.length() > 0;
        // A negative difference means the stored expiry is still ahead. Example: saved at T,
        // checked at T + 1 h gives T + 1 h − (T + 24 h) = −23 h, true; at T + 25 h the difference
        // is +1 h, false.
        boolean is_local_date = (System.currentTimeMillis() - key_time) < 0;

        // Both a non-empty key and an unexpired time are needed for a true result.
        shouldEnterApplication = is_valid && is_local_date;


        return shouldEnterApplication;
    }

    // save language
    public void setLanguage(String lan) {
        // Writes the same LANGUAGE key as setLanguageForToggle, so either setter changes what all
        // three language getters return.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LANGUAGE", lan);
        editor.apply();
    }


    public void setCurrentDate(String currentDate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The date text is stored as given; no format is checked.
        editor.putString("currentDate", currentDate);
        editor.apply();
    }


    public void setLanguageForToggle(String lan) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LANGUAGE", lan);
        editor.apply();
    }
    public String getLanguageForToggle() {
        // Falls back to "my" when no language has been saved, the same default as getLanguage and
        // getlanguage.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("LANGUAGE", "my");
    }


    public String getLanguage() {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("LANGUAGE", "my");
    }

    public String getlanguage() {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("LANGUAGE", "my");
    }

    // save language tag
    public void setLanTag(String lan) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lantag", lan);
        editor.apply();
    }


    public String getLanTag() {
        // lantag is separate from LANGUAGE and falls back to "en" instead of "my", so the two can
        // disagree until both have been set.
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("lantag", "en");
    }






    public void saveUserMobileWhileLogin(String usernamee) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored under userIM, which getUserMobilesWhileLogin reads.
        editor_user.putString("userIM",usernamee);
        editor_user.apply();
    }

    public String getUserMobilesWhileLogin () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("userIM", "");
    }


    public void saveUserPinWhileLogin(String userPiN) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored under userPW, a separate key from pinForLogin; RemovePIN leaves this one in
        // place.
        editor_user.putString("userPW",userPiN);
        editor_user.apply();
    }

    public String getUserPinWhileLogin () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("userPW", "");
    }

    public void savePinForLogin(String pinAK) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // pinForLogin is the key RemovePIN deletes.
        editor_user.putString("pinForLogin",pinAK);
        editor_user.apply();
    }

    public String getPinForLogin () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("pinForLogin", "");
    }

    public void saveRBForRegistration(String registrationFromMobile) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        editor_user.putString("registrationFromMobile",registrationFromMobile);
        editor_user.apply();
    }

    public String getRBForRegistration () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("registrationFromMobile", "");
    }


    public void saveUserCIDWhileRegistration(String cidWhileReg) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored under cid, a separate key from cidForRegistration, which saveCustIDWhileLogin
        // writes.
        editor_user.putString("cid",cidWhileReg);
        editor_user.apply();
    }

    public String getCIDForRegistration () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("cid", "");
    }


    public void saveCustIDWhileLogin(String custIDForLogin) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Key cidForRegistration pairs with getCustIDWhileLogin, not with getCIDForRegistration,
        // which reads cid.
        editor_user.putString("cidForRegistration",custIDForLogin);
        editor_user.apply();
    }

    public String getCustIDWhileLogin () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("cidForRegistration", "");
    }



    public void saveOrgName(String orgName) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        editor_user.putString("orgName",orgName);
        editor_user.apply();
    }

    public String getOrgName () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("orgName", "");
    }

    public void saveLastRegState(String regState) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored under lastRegDoneBy; an empty string from getLastRegState means none was saved.
        editor_user.putString("lastRegDoneBy",regState);
        editor_user.apply();
    }

    public String getLastRegState () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("lastRegDoneBy", "");
    }


    public void saveToken(String tokenn) {
        SharedPreferences sharedPreferences_user = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_user = sharedPreferences_user.edit();
        // Stored under token; getToken returns an empty string until this has run.
        editor_user.putString("token",tokenn);
        editor_user.apply();
    }

    public String getToken () {
        return context.getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("token", "");
    }







}
