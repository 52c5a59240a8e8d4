package com.example.ju;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        public static final int hold=0x7f040001;
        public static final int push_left_in=0x7f040002;
        public static final int push_left_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int bg=0x7f060000;
        public static final int black=0x7f060005;
        public static final int body_color=0x7f060009;
        public static final int cyan=0x7f060002;
        public static final int gray=0x7f06000a;
        public static final int log=0x7f060007;
        public static final int orange=0x7f060004;
        public static final int tans=0x7f060001;
        public static final int white=0x7f060003;
        public static final int white2=0x7f060006;
        public static final int yexil=0x7f060008;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int abc=0x7f020000;
        public static final int abu=0x7f020001;
        public static final int alak=0x7f020002;
        public static final int aldega=0x7f020003;
        public static final int aptt=0x7f020004;
        public static final int background=0x7f020005;
        public static final int bax=0x7f020006;
        public static final int bbg=0x7f020007;
        public static final int bg=0x7f020008;
        public static final int btn_back=0x7f020009;
        public static final int btn_bg=0x7f02000a;
        public static final int copy=0x7f02000b;
        public static final int dv=0x7f02000c;
        public static final int er=0x7f02000d;
        public static final int haj_h=0x7f02000e;
        public static final int hambaher=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int k_a_q=0x7f020011;
        public static final int kiqik=0x7f020012;
        public static final int kiyinki=0x7f020013;
        public static final int kkkt=0x7f020014;
        public static final int koy=0x7f020015;
        public static final int mazmon=0x7f020016;
        public static final int mazmoni=0x7f020017;
        public static final int nb1=0x7f020018;
        public static final int qog=0x7f020019;
        public static final int selector_btn_bg=0x7f02001a;
        public static final int selector_list_trans=0x7f02001b;
        public static final int selector_sure_item=0x7f02001c;
        public static final int sizik=0x7f02001d;
        public static final int ss=0x7f02001e;
        public static final int sure_bg=0x7f02001f;
        public static final int sure_bg_select=0x7f020020;
        public static final int ta=0x7f020021;
        public static final int tag=0x7f020022;
        public static final int tima=0x7f020023;
        public static final int tohta=0x7f020024;
        public static final int top_bg=0x7f020025;
        public static final int tw=0x7f020026;
        public static final int yi=0x7f020027;
        public static final int yl=0x7f020028;
        public static final int yr=0x7f020029;
    }
    public static final class id {
        public static final int action_settings=0x7f0b001e;
        public static final int aptur=0x7f0b0003;
        public static final int ayet_ar_bg=0x7f0b000a;
        public static final int ayet_bg=0x7f0b0009;
        public static final int ayet_uy_bg=0x7f0b000c;
        public static final int button1=0x7f0b001c;
        public static final int copy=0x7f0b0014;
        public static final int hambaher=0x7f0b0013;
        public static final int head_left=0x7f0b0007;
        public static final int head_name=0x7f0b0008;
        public static final int imageButton1=0x7f0b001d;
        public static final int izdax=0x7f0b0006;
        public static final int kiqik=0x7f0b0012;
        public static final int kiqikhat=0x7f0b0018;
        public static final int koy=0x7f0b000f;
        public static final int li=0x7f0b0000;
        public static final int mazmon=0x7f0b000d;
        public static final int mu=0x7f0b0001;
        public static final int mun=0x7f0b0002;
        public static final int ortakk=0x7f0b001a;
        public static final int persanit=0x7f0b0010;
        public static final int qog=0x7f0b0015;
        public static final int qoghat=0x7f0b0017;
        public static final int sure_item_bg=0x7f0b0016;
        public static final int taklip=0x7f0b0004;
        public static final int tawsiya=0x7f0b0005;
        public static final int tima=0x7f0b000b;
        public static final int title=0x7f0b0019;
        public static final int tohta=0x7f0b0011;
        public static final int web=0x7f0b001b;
        public static final int word_button_bg=0x7f0b000e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int er=0x7f030001;
        public static final int kitab=0x7f030002;
        public static final int login=0x7f030003;
        public static final int mazmun=0x7f030004;
        public static final int mundarija=0x7f030005;
        public static final int mundarija_item=0x7f030006;
        public static final int te=0x7f030007;
        public static final int txt_l=0x7f030008;
        public static final int web_main=0x7f030009;
        public static final int yusuf=0x7f03000a;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int weltador_haj=0x7f050000;
    }
    public static final class string {
        public static final int act=0x7f080006;
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int buf=0x7f080004;
        public static final int err=0x7f080005;
        public static final int ex=0x7f080009;
        public static final int hello_world=0x7f080002;
        public static final int num=0x7f080003;
        public static final int play=0x7f080008;
        public static final int stop=0x7f080007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
