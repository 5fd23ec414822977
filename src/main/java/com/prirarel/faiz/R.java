package com.prirarel.faiz;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int alert_color=0x7f050002;
        public static final int black_de=0x7f050004;
        public static final int card_background=0x7f050000;
        public static final int card_shadow=0x7f050001;
        public static final int window_background=0x7f050003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int btn01=0x7f020000;
        public static final int btn02=0x7f020001;
        public static final int btnys=0x7f020002;
        public static final int button=0x7f020003;
        public static final int delta=0x7f020004;
        public static final int faiz=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int kaixa=0x7f020007;
        public static final int material_card=0x7f020008;
        public static final int material_card_nos_pressed=0x7f020009;
        public static final int material_dialog_window=0x7f02000a;
        public static final int orga=0x7f02000b;
        public static final int psyga=0x7f02000c;
        public static final int smart=0x7f02000d;
    }
    public static final class id {
        public static final int Button0=0x7f09001b;
        public static final int Button1=0x7f090011;
        public static final int Button2=0x7f090012;
        public static final int Button3=0x7f090013;
        public static final int Button4=0x7f090014;
        public static final int Button5=0x7f090015;
        public static final int Button6=0x7f090016;
        public static final int Button7=0x7f090017;
        public static final int Button8=0x7f090018;
        public static final int Button9=0x7f090019;
        public static final int buttonLayout=0x7f090007;
        public static final int contentView=0x7f090002;
        public static final int logo=0x7f09001d;
        public static final int mainButton1=0x7f09000d;
        public static final int mainButton2=0x7f09000e;
        public static final int mainButton3=0x7f09000f;
        public static final int mainButton4=0x7f090010;
        public static final int mainButton5=0x7f09001a;
        public static final int mainButton6=0x7f09001c;
        public static final int material_Negative=0x7f090009;
        public static final int material_Neutral=0x7f090008;
        public static final int material_Positive=0x7f09000a;
        public static final int material_background=0x7f090001;
        public static final int material_list_text=0x7f090000;
        public static final int material_message=0x7f090006;
        public static final int material_title=0x7f090003;
        public static final int message_content_root=0x7f090004;
        public static final int message_content_view=0x7f090005;
        public static final int tb=0x7f09000b;
        public static final int text=0x7f09000c;
    }
    public static final class layout {
        public static final int layout_list=0x7f030000;
        public static final int layout_materialdialog=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class raw {
        public static final int complete000=0x7f040000;
        public static final int complete333=0x7f040001;
        public static final int complete555=0x7f040002;
        public static final int complete913=0x7f040003;
        public static final int faiz_blade_mode=0x7f040004;
        public static final int faiz_blaster_mode=0x7f040005;
        public static final int faiz_blaster_take_off=0x7f040006;
        public static final int faiz_cancel=0x7f040007;
        public static final int faiz_charge=0x7f040008;
        public static final int faiz_dial=0x7f040009;
        public static final int faiz_didi=0x7f04000a;
        public static final int faiz_error=0x7f04000b;
        public static final int faiz_exceed_charge=0x7f04000c;
        public static final int faiz_jetslinger=0x7f04000d;
        public static final int faiz_press0=0x7f04000e;
        public static final int faiz_press1=0x7f04000f;
        public static final int faiz_press2=0x7f040010;
        public static final int faiz_press3=0x7f040011;
        public static final int faiz_press4=0x7f040012;
        public static final int faiz_press5=0x7f040013;
        public static final int faiz_press6=0x7f040014;
        public static final int faiz_press7=0x7f040015;
        public static final int faiz_press8=0x7f040016;
        public static final int faiz_press9=0x7f040017;
        public static final int faiz_ready=0x7f040018;
        public static final int faiz_single_mode=0x7f040019;
        public static final int kaixa_blaster_mode=0x7f04001a;
        public static final int kaixa_error=0x7f04001b;
        public static final int kaixa_exceed_charge=0x7f04001c;
        public static final int orga_exceed_charge=0x7f04001d;
        public static final int standingbye000=0x7f04001e;
        public static final int standingbye333=0x7f04001f;
        public static final int standingbye555=0x7f040020;
        public static final int standingbye913=0x7f040021;
        public static final int waiting000=0x7f040022;
        public static final int waiting333=0x7f040023;
        public static final int waiting555=0x7f040024;
        public static final int waiting913=0x7f040025;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int kaiyuan=0x7f070002;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
