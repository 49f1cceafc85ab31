package com.brivania.riccalculatorbd;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034904;
        public static final int purple_500 = 2131034905;
        public static final int purple_700 = 2131034906;
        public static final int teal_200 = 2131034919;
        public static final int teal_700 = 2131034920;
        public static final int white = 2131034925;

        private color() {
        }
    }

    public static final class drawable {
        public static final int baseline_contact_mail_24 = 2131165308;
        public static final int baseline_diamond_24 = 2131165309;
        public static final int baseline_home_24 = 2131165310;
        public static final int baseline_monetization_on_24 = 2131165311;
        public static final int baseline_notification_add_24 = 2131165312;
        public static final int corner = 2131165342;
        public static final int dw = 2131165355;
        public static final int edittext_border = 2131165356;
        public static final int effact = 2131165357;
        public static final int effact1 = 2131165358;
        public static final int effact3 = 2131165359;
        public static final int effact4 = 2131165360;
        public static final int email = 2131165361;
        public static final int facebook = 2131165362;
        public static final int ic_launcher_background = 2131165377;
        public static final int log = 2131165389;
        public static final int profile = 2131165464;
        public static final int profileuidesign = 2131165465;
        public static final int thumbnail = 2131165468;

        private drawable() {
        }
    }

    public static final class font {
        public static final int storm_gust = 2131230720;
        public static final int vogue = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131296327;
        public static final int ageCal = 2131296332;
        public static final int ageTextView = 2131296333;
        public static final int animationView = 2131296341;
        public static final int asm = 2131296346;
        public static final int button12m = 2131296379;
        public static final int button12s = 2131296380;
        public static final int button18m = 2131296381;
        public static final int button18s = 2131296382;
        public static final int button24m = 2131296383;
        public static final int button24s = 2131296384;
        public static final int button3 = 2131296385;
        public static final int button5 = 2131296386;
        public static final int button8 = 2131296387;
        public static final int buttonReset = 2131296389;
        public static final int calculateButton = 2131296391;
        public static final int cashButton = 2131296398;
        public static final int datePickerCurrent = 2131296436;
        public static final int datePickerDob = 2131296437;
        public static final int daysTextView = 2131296439;
        public static final int dps = 2131296459;
        public static final int drawer = 2131296468;
        public static final int editText = 2131296475;
        public static final int editText1 = 2131296476;
        public static final int editText10 = 2131296477;
        public static final int editText100 = 2131296478;
        public static final int editText1000 = 2131296479;
        public static final int editText2 = 2131296480;
        public static final int editText20 = 2131296481;
        public static final int editText200 = 2131296482;
        public static final int editText5 = 2131296483;
        public static final int editText50 = 2131296484;
        public static final int editText500 = 2131296485;
        public static final int email = 2131296489;
        public static final int fabDownload = 2131296500;
        public static final int fb = 2131296502;
        public static final int hd = 2131296530;
        public static final int hwl = 2131296539;
        public static final int imageView = 2131296547;
        public static final int img = 2131296551;
        public static final int jButton = 2131296560;
        public static final int layBottomBanner = 2131296564;
        public static final int love = 2131296579;
        public static final int main = 2131296581;
        public static final int menu_AGE_Loans = 2131296609;
        public static final int menu_AG_Loans = 2131296610;
        public static final int menu_About = 2131296611;
        public static final int menu_Notis = 2131296612;
        public static final int menu_SF_Loans = 2131296613;
        public static final int menu_Sanitation_Loans = 2131296614;
        public static final int menu_dps = 2131296615;
        public static final int menu_home = 2131296616;
        public static final int menu_rateApp = 2131296617;
        public static final int menu_shareApp = 2131296618;
        public static final int menu_updateApp = 2131296619;
        public static final int monthsTextView = 2131296633;
        public static final int myAdd = 2131296659;
        public static final int my_template = 2131296660;
        public static final int my_template1 = 2131296661;
        public static final int mywidget = 2131296662;
        public static final int name_textview = 2131296663;
        public static final int nativ = 2131296664;
        public static final int navmenu = 2131296673;
        public static final int okButton = 2131296689;
        public static final int profile_image = 2131296733;
        public static final int progressBar = 2131296734;
        public static final int ras = 2131296738;
        public static final int rsButton = 2131296755;
        public static final int shButton = 2131296781;
        public static final int sufolonButton = 2131296821;
        public static final int text = 2131296837;
        public static final int textViewResult1 = 2131296844;
        public static final int textViewResult10 = 2131296845;
        public static final int textViewResult100 = 2131296846;
        public static final int textViewResult1000 = 2131296847;
        public static final int textViewResult2 = 2131296848;
        public static final int textViewResult20 = 2131296849;
        public static final int textViewResult200 = 2131296850;
        public static final int textViewResult5 = 2131296851;
        public static final int textViewResult50 = 2131296852;
        public static final int textViewResult500 = 2131296853;
        public static final int textViewTotal = 2131296854;
        public static final int textViewTotalInBangla = 2131296855;
        public static final int textViewTotalInWords = 2131296856;
        public static final int toolbar = 2131296872;
        public static final int totalDaysTextView = 2131296875;
        public static final int tv = 2131296888;
        public static final int tvDisp = 2131296889;
        public static final int tvDisplay = 2131296890;
        public static final int tvDisplay4 = 2131296891;
        public static final int tvDisplay5 = 2131296892;
        public static final int webView = 2131296908;
        public static final int yearsTextView = 2131296919;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_age = 2131492893;
        public static final int activity_asm = 2131492894;
        public static final int activity_cash = 2131492895;
        public static final int activity_dps = 2131492896;
        public static final int activity_hwl = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_notis = 2131492899;
        public static final int activity_ras = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_sufolon = 2131492902;
        public static final int bottom_sheet_dialog = 2131492905;
        public static final int naveheader = 2131492986;

        private layout() {
        }
    }

    public static final class menu {
        public static final int iconmenu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int no_internet = 2131820546;
        public static final int pdf_lotti = 2131820547;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int close = 2131886128;
        public static final int default_web_client_id = 2131886148;
        public static final int gcm_defaultSenderId = 2131886158;
        public static final int google_api_key = 2131886159;
        public static final int google_app_id = 2131886160;
        public static final int google_crash_reporting_api_key = 2131886161;
        public static final int google_storage_bucket = 2131886162;
        public static final int open = 2131886289;
        public static final int project_id = 2131886298;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2131951627;
        public static final int AppModalStyle = 2131951628;
        public static final int Theme_RICCalculator = 2131952310;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
