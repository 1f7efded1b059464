/*
 * Tracks a verified reset-code session (phone, country code, ticket and expiry time), with a guard
 * that allows only one request at a time. beginRequest hands out an increasing id and refuses
 * while a request is open. finishRequest accepts only the latest id. clear bumps the id, so
 * requests issued before it can no longer finish. verify stores the values only when they are
 * usable, and otherwise wipes the session. Static checks validate the code and password formats.
 */
package com.tortelin.consultant.ui.forgetPassword;

public final class ResetPasswordCodeSession {
    public String phone;
    public String countryCode;
    public String ticket;
    public long expireTs;
    public int requestId;
    public boolean requesting;

    /**
     * For example, with requestId 0 this returns 1. A second call before finishRequest(1) returns
     * -1.
     */
    public int beginRequest() {
        if (requesting) {
            return -1;
        }
        requesting = true;
        return ++requestId;
    }

    public boolean finishRequest(int id) {
        if (!requesting || id != requestId) {
            return false;
        }
        requesting = false;
        return true;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public boolean verify(String phone, String countryCode, String ticket, long expireTs, long now) {
        // An expiry equal to now counts as expired, and a ticket made only of whitespace is
        // rejected. Failing either check also erases any earlier verified state. countryCode is
        // not checked.
        if (phone == null || phone.isEmpty() || ticket == null || ticket.trim().isEmpty() || expireTs <= now) {
            clear();
            return false;
        }
        this.phone = phone;
        this.countryCode = countryCode;
        this.ticket = ticket;
        this.expireTs = expireTs;
        return true;
    }

    public boolean isVerified() {
        // Only checks for a ticket, not its expiry; remainingMillis gives the time left.
        return ticket != null;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTicket() {
        return ticket;
    }

    public long remainingMillis(long now) {
        // Clamped at zero. For example, with expireTs 5000 and now 7000, it returns 0 rather than
        // -2000.
        return Math.max(0, expireTs - now);
    }

    public void clear() {
        // Bumping the id makes finishRequest reject every id handed out before this clear.
        requestId++;
        requesting = false;
        phone = null;
        countryCode = null;
        ticket = null;
        expireTs = 0;
    }

    public static boolean isValidCode(String code) {
        // matches tests the whole string, so the code must be exactly eight ASCII digits.
        return code != null && code.matches("[0-9]{8}");
    }

    public static boolean isValidPassword(String password) {
        // The length must be 6 to 20 inclusive, counted in UTF-16 units, with no rule on content.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }
}
