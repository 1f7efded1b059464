/*
 * Holds app-wide constants: Key_ lookup strings, storage bucket and folder names, the auth token
 * name, numeric default/min/max ranges and open-card type codes. Most are final, but two are
 * mutable statics shared across the whole process.
 */
package com.tortelin.consultant.base;

public class Constants {
    // 微信
    public static final String WX_App_Id = "YOUR_WX_APP_ID";
    public static final String WX_Secret = "YOUR_WX_SECRET";

    // 阿里云
    public static final String Aliyun_Access_Key_Id = "YOUR_ALIYUN_ACCESS_KEY_ID";
    /**
     * Bucket name and object prefix; the prefix ends in a slash so a name can be appended
     * directly.
     */
    public static final String BucketName = "tortelin-center";
    public static final String BucketObject = "center_sale/";

    public static final String VideoBucketName = "tortelin-videos";

    // Leancloud
    public static final String Leancloud_App_Id = "YOUR_LEANCLOUD_APP_ID";
    public static final String Leancloud_Secret = "YOUR_LEANCLOUD_SECRET";

    public static final String Auth_Token = "X-AUTH-TOKEN";

    /**
     * Each Key_ value is identical to its constant name. Renaming a constant does not change the
     * stored key unless the string is edited too.
     */
    public static final String Key_INIT = "Key_INIT";
    public static final String Key_UUID = "Key_UUID";
    public static final String Key_Notification = "Key_Notification";
    public static final String Key_Base_Url = "Key_Base_Url";
    public static final String Key_Upgrade = "Key_Upgrade";
    public static final String Key_User_Info = "Key_User_Info";
    public static final String Key_Identify = "Key_Identify";
    public static final String Key_Completed = "Key_Completed";
    public static final String Key_Login_Name = "Key_Login_Name";
    public static final String Key_Login_Country_Code = "Key_Login_Country_Code";
    public static final String Key_Send_Sms_Ts = "Key_Send_Sms_Ts";
    public static final String Key_Trainee_Filter = "Key_Trainee_Filter";
    public static final String Key_Tab_Pos = "Key_Tab_Pos";
    public static final String Key_New_Trainee_Num = "Key_New_Trainee_Num";
    public static final String Key_Filter_Trainee = "Key_Filter_Trainee";
    public static final String Key_Filter_Personal_Member = "Key_Filter_Personal_Member";
    public static final String Key_Filter_Proposed_Personal_Member = "Key_Filter_Proposed_Personal_Member";
    public static final String Key_Filter_PreTrainee = "Key_Filter_PreTrainee";
    public static final String Key_Last_Connect_Inbody_Device = "Key_Last_Connect_Inbody_Device";
    public static final String Key_Auto_Next_Action = "Key_Auto_Next_Action";
    public static final String Key_NoFollowXDays = "Key_NoFollowXDays";
    public static final String Key_JoinInXDays = "Key_JoinInXDays";
    public static final String Key_FollowXDays = "Key_FollowXDays";
    public static final String Key_TraineeNoFollowXDays = "Key_TraineeNoFollowXDays";
    public static final String Key_TraineeFollowXDays = "Key_TraineeFollowXDays";
    public static final String Key_NoProtectInXDays = "Key_NoProtectInXDays";
    public static final String Key_OverduedForXDays = "Key_OverduedForXDays";
    public static final String Key_NoCheckInRecent = "Key_NoCheckInRecent";
    public static final String Key_OverdueInRecent = "Key_OverdueInRecent";
    public static final String Key_BirthdayInRecent = "Key_BirthdayInRecent";
    public static final String Key_OverdueProtectXDays = "Key_OverdueProtectXDays";
    public static final String Key_AssignXDays = "Key_AssignXDays";
    public static final String Key_RecordXDays = "Key_RecordXDays";

    public static final String Key_Accept_Agreement = "Key_Accept_Agreement";
    public static final String Key_Accept_Login_Agreement = "Key_Accept_Login_Agreement";
    public static final String Key_Accept_Agreement_Login = "Key_Accept_Agreement_Login";

    public static final String Key_Check_In_Type = "Key_Check_In_Type";
    public static final String Key_InProgress = "Key_InProgress";
    public static final String Key_Suspended = "Key_Suspended";
    public static final String Key_Tried = "Key_Tried";
    public static final String Key_CenterId = "Key_CenterId";

    public static final String Key_Venue_Gateway_Env = "Key_Venue_Gateway_Env";
    public static final String Key_Venue_Gateway_Develop = "Key_Venue_Gateway_Develop";

    public static final String Key_Tip_Notification = "Key_Tip_Notification";

    /**
     * Height range 140 to 220 with default 160. Max_Height is derived as 160 + 60, so changing the
     * default also moves the maximum.
     */
    public static final int Default_Height = 160;
    public static final int Min_Height = 140;
    public static final int Max_Height = Default_Height + 60;
    /**
     * Weight range 40 to 150 with default 50. Max_Weight is 50 + 100, so it also follows the
     * default.
     */
    public static final int Default_Weight = 50;
    public static final int Min_Weight = 40;
    public static final int Max_Weight = Default_Weight + 100;

    /**
     * Unlike the rest, these are non-final statics, a single copy shared by all code in the
     * process. isTemMin starts false by Java default, the same as cardTransfer's explicit value.
     */
    public static boolean isTemMin;
    public static boolean cardTransfer = false;

    // 开卡时间
    public static final int OpenCardRightNow = 1;
    /**
     * The four open-card codes run 1 to 4 and are all distinct; any stored or compared value must
     * keep these numbers.
     */
    public static final int OpenCardSpecifiedDays = 2;
    public static final int OpenCardSpecifiedDate = 3;
    public static final int OpenCardFirstUsed = 4;

    public static final String Prefer_Name = "TortelinTraineeInfo";
    public static final String Folder = "TortelinConsultant";
    /**
     * Img_Folder and Video_Folder repeat Folder as their prefix, so changing Folder means editing
     * them too.
     */
    public static final String Img_Folder = "TortelinConsultant/img";
    public static final String Video_Folder = "TortelinConsultant/video";
    public static final String TemFileName = "tem.png";

    // Aliyun
    public static final String Aliyun_Video_Head_Folder = "tortelin_studio";

    public static final String NOTOFICATION_TAG = "com.tortelin.consultant.notification_tag";

    /**
     * Generic range 20 to 220 with default 80.
     */
    public static final int Common_Default = 80;
    public static final int Common_Min = 20;
    public static final int Common_Max = 220;

    public static final int Six = 7;
    public static final int Thirteen = 14;
    public static final int TwentyNine = 30;

    public static final int NUMBER_OF_PEOPLE = 1; // 会员人数
    public static final int PERSON_TIME = 0; // 人次
}
