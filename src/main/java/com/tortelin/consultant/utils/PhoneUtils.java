/*
 * Validates a phone number for a dial code and returns an error message, or an empty string when
 * it passes. Numbers starting with T in either case skip all checks; otherwise non-digits are
 * stripped and the digit count and leading digits are checked per region, with unknown codes only
 * held to 7 to 15 digits. isValidChinaMobilePrefix is separate and is not called by the validator.
 */
package com.tortelin.consultant.utils;

public class PhoneUtils {
    
    /**
     * 验证不同国家或地区的手机号
     * @param countryCode 国家代码，如 +852, 中国大陆为 +86
     * @param phone 手机号
     * @return 验证错误信息，如果为空字符串则表示验证通过
     */
    public static String getPhoneValidationMessage(String countryCode, String phone) {
        if(phone == null || phone.length() == 0) {
            return "手机号不能为空";
        }
        
        // 特殊前缀直接通过（T开头的情况）
        if(phone.toUpperCase().startsWith("T")) {
            return "";
        }
        
        // 移除所有非数字字符
        String cleanPhone = phone.replaceAll("[^0-9]", "");
        
        // 如果countryCode为空或null，默认为中国大陆
        if(countryCode == null || countryCode.length() == 0) {
            countryCode = "+86";
        }
        
        switch(countryCode) {
            case "+86": // 中国大陆
                if(cleanPhone.length() != 11) {
                    return "中国手机号必须为11位";
                }
                if(!cleanPhone.startsWith("1")) {
                    return "中国手机号必须以1开头";
                }
                break;
                
            case "+852": // 香港
                if(cleanPhone.length() != 8) {
                    return "香港手机号必须为8位";
                }
                // 香港手机号通常以5、6、9开头
                if(!cleanPhone.matches("^[569]\\d{7}$")) {
                    return "香港手机号格式不正确";
                }
                break;
                
            case "+853": // 澳门
                if(cleanPhone.length() != 8) {
                    return "澳门手机号必须为8位";
                }
                // 澳门手机号通常以6、8开头
                if(!cleanPhone.matches("^[68]\\d{7}$")) {
                    return "澳门手机号格式不正确";
                }
                break;
                
            case "+886": // 台湾
                // 台湾手机号可能为9位（不带0）或10位（带0）
                if(cleanPhone.length() == 10 && cleanPhone.startsWith("09")) {
                    if(!cleanPhone.matches("^09\\d{8}$")) {
                        return "台湾手机号格式不正确";
                    }
                    break;
                }
                if(cleanPhone.length() == 9) {
                    if(!cleanPhone.matches("^9\\d{8}$")) {
                        return "台湾手机号格式不正确";
                    }
                    break;
                }
                return "台湾手机号必须为9位或10位(09开头)";
                
            case "+1": // 美国
                if(cleanPhone.length() != 10) {
                    return "美国手机号必须为10位";
                }
                // 美国手机号通常首位不能为0或1
                if(!cleanPhone.matches("[2-9]\\d{2}[2-9]\\d{6}$")) {
                    return "美国手机号格式不正确";
                }
                break;
                
            case "+44": // 英国
                if(cleanPhone.length() < 10 || cleanPhone.length() > 11) {
                    return "英国手机号必须为10位或11位";
                }
                // Ten digits must start with 7 and eleven must start with 07, so both forms with
                // and without the leading 0 pass.
                if(!(cleanPhone.length() == 10 ? cleanPhone.startsWith("7") : cleanPhone.startsWith("07"))) {
                    return "英国手机号必须以7开头";
                }
                break;
                
            case "+65": // 新加坡
                if(cleanPhone.length() != 8) {
                    return "新加坡手机号必须为8位";
                }
                // 新加坡手机号以3、6、8或9开头
                if(!cleanPhone.matches("^[3689]\\d{7}$")) {
                    return "新加坡手机号格式不正确";
                }
                break;
                
            // Other codes get only the length range check, with no rule on leading digits.
            default:
                // 对于未知国家代码的基本验证
                if(cleanPhone.length() < 7 || cleanPhone.length() > 15) {
                    return "手机号长度不正确";
                }
                break;
        }
        
        return "";
    }
    
    /**
     * 验证中国大陆手机号号段的第二位数字
     * @param prefix 号段第二位数字
     * @return 是否合法
     */
    public static boolean isValidChinaMobilePrefix(String prefix) {
        // Uses substring containment, so a run of consecutive digits such as "45" also returns
        // true, and a null prefix throws NullPointerException.
        return "3456789".contains(prefix);
    }

}
