/*
 * Turns rows from a contacts query into one phone number and display name. shouldQueryPhoneRows
 * decides whether a second lookup of phone rows is needed for the picked contact.
 * resolveSelectedContact combines the picked row with those phone rows, preferring the row's own
 * number. Blank means null or whitespace-only throughout, and blank values come back as null.
 */
package com.tortelin.consultant.ui.pretrainee;

import java.util.List;

public final class ContactPickerResultUtils {

  /**
   * True only for a non-null row with no usable number but a usable id. For example, ("12", "1",
   * null, "Ann") gives true, and ("12", "1", "555", "Ann") gives false.
   */
  public static boolean shouldQueryPhoneRows(ContactRow contactRow) {
    return contactRow != null
        && isBlank(contactRow.getPhoneNumber())
        && !isBlank(contactRow.getContactId());
  }

  /**
   * Never returns null. The phone is null when no row has one, and the name may be null too.
   */
  public static ContactSelection resolveSelectedContact(ContactRow contactRow, List<ContactRow> phoneRows) {
    if (contactRow == null) {
      return new ContactSelection(null, null);
    }

    // Calling firstNonBlank with one argument normalises a blank value to null, so "  " is treated
    // as absent.
    String phoneNumber = firstNonBlank(contactRow.getPhoneNumber());
    String displayName = firstNonBlank(contactRow.getDisplayName());
    if (!isBlank(phoneNumber)) {
      return new ContactSelection(phoneNumber, displayName);
    }

    // A null list and null entries are skipped. The first row with a non-blank number wins, and
    // its name is used unless blank, in which case the picked row's name is used. For example,
    // rows [(null,"",""), ("","","555","")] with picked name "Ann" give ("555", "Ann").
    if (phoneRows != null) {
      for (ContactRow phoneRow : phoneRows) {
        if (phoneRow == null) {
          continue;
        }
        String rowPhoneNumber = firstNonBlank(phoneRow.getPhoneNumber());
        if (!isBlank(rowPhoneNumber)) {
          return new ContactSelection(rowPhoneNumber, firstNonBlank(phoneRow.getDisplayName(), displayName));
        }
      }
    }

    return new ContactSelection(null, displayName);
  }

  public static String sanitizePhoneNumber(String value) {
    if (isBlank(value)) {
      return "";
    }
    // Strips every non-digit character, including a leading plus. For example, "+1 (555) 010-2000"
    // becomes "15550102000". Blank input gives "".
    return value.replaceAll("[^0-9]", "");
  }

  public static boolean isBlank(String value) {
    return value == null || value.trim().isEmpty();
  }

  /**
   * Returns null for a null array or when every value is blank, so callers must check for null.
   */
  public static String firstNonBlank(String... values) {
    if (values == null) {
      return null;
    }
    for (String value : values) {
      if (!isBlank(value)) {
        return value;
      }
    }
    return null;
  }

  public static final class ContactRow {
    public final String contactId;
    public final String hasPhoneNumber;
    public final String phoneNumber;
    public final String displayName;

    public ContactRow(String contactId, String hasPhoneNumber, String phoneNumber, String displayName) {
      this.contactId = contactId;
      this.hasPhoneNumber = hasPhoneNumber;
      this.phoneNumber = phoneNumber;
      this.displayName = displayName;
    }

    public String getContactId() {
      return contactId;
    }

    public String getHasPhoneNumber() {
      return hasPhoneNumber;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getDisplayName() {
      return displayName;
    }
  }

  public static final class ContactSelection {
    public final String phoneNumber;
    public final String displayName;

    public ContactSelection(String phoneNumber, String displayName) {
      this.phoneNumber = phoneNumber;
      this.displayName = displayName;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getDisplayName() {
      return displayName;
    }
  }
}
