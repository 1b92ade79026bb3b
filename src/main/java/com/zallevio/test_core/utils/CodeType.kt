/*
 * Kinds of SMS verification code; getCode maps each to its request string.
 */
package com.zallevio.test_core.utils

enum class CodeType {
    Register,
    login,
    forget_password,
    edit_passwords,
    set_pay_info,//设置支付密码
    transfer,//划转
    chongzhi //绑卡短信验证码
}
