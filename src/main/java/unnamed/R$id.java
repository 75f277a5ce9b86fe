package unnamed;

import com.obveno.oilbar.R;

/**
 * The ids of aapt's {@code com.obveno.oilbar.R.id} under the name {@code R$id} that the handlers
 * in this package use (the decompiler wrote the nested class by its binary name).
 */
public final class R$id {
    public static final int add_address_detailAddress = R.id.add_address_detailAddress;
    public static final int add_address_mobile = R.id.add_address_mobile;
    public static final int add_address_name = R.id.add_address_name;
    public static final int add_address_save = R.id.add_address_save;
    public static final int add_olibar_agreement = R.id.add_olibar_agreement;
    public static final int add_olibar_mobile = R.id.add_olibar_mobile;
    public static final int add_olibar_num = R.id.add_olibar_num;
    public static final int add_olibar_num_confirm = R.id.add_olibar_num_confirm;
    public static final int add_olibar_sh_check = R.id.add_olibar_sh_check;
    public static final int add_olibar_sy_check = R.id.add_olibar_sy_check;
    public static final int add_olibar_username = R.id.add_olibar_username;
    public static final int login_mobile = R.id.login_mobile;
    public static final int login_mobile_del = R.id.login_mobile_del;
    public static final int login_sms_code = R.id.login_sms_code;
    public static final int login_sms_send = R.id.login_sms_send;
    public static final int oli_card_receive_zsh_check = R.id.oli_card_receive_zsh_check;
    public static final int oli_card_receive_zsy_check = R.id.oli_card_receive_zsy_check;
    public static final int pay_method_ali_check = R.id.pay_method_ali_check;
    public static final int pay_method_wechat_check = R.id.pay_method_wechat_check;
    public static final int prirerio_recharge_money = R.id.prirerio_recharge_money;

    private R$id() {
    }
}
