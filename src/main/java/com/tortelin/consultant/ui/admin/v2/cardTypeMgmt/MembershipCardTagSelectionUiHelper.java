/*
 * Keeps a mutable list of selected tags, with tags identified by their id. The helpers check,
 * remove and toggle entries by id and build a display string. A null list, a null tag or a null id
 * makes every method do nothing or return false.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;

import java.util.List;

public class MembershipCardTagSelectionUiHelper {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String getSelectedTagText(List<CenterTagLight> selectedTags) {
        if (selectedTags == null || selectedTags.isEmpty()) {
            // When there is nothing to show, a fixed placeholder is returned. The same placeholder
            // is used when every tag is null or has no name.
            return "\u8BF7\u9009\u62E9\u6807\u7B7E";
        }
        StringBuilder builder = new StringBuilder();
        for (CenterTagLight tag : selectedTags) {
            if (tag == null || isEmpty(tag.getTagName())) {
                continue;
            }
            if (builder.length() > 0) {
                // Names are joined with a separator character placed between them. For example, A,
                // an unnamed tag, and B give "A" + separator + "B".
                builder.append("\u3001");
            }
            builder.append(tag.getTagName());
        }
        return builder.length() == 0 ? "\u8BF7\u9009\u62E9\u6807\u7B7E" : builder.toString();
    }

    public static boolean containsTag(List<CenterTagLight> selectedTags, CenterTagLight tag) {
        if (selectedTags == null || tag == null || tag.getId() == null) {
            return false;
        }
        for (CenterTagLight item : selectedTags) {
            // Ids are compared with equals, so a list entry whose id is null never matches.
            if (item != null && tag.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    public static void removeTag(List<CenterTagLight> selectedTags, CenterTagLight tag) {
        if (selectedTags == null || tag == null || tag.getId() == null) {
            return;
        }
        // Walking backwards keeps the remaining indices valid after each removal. Every entry with
        // a matching id is removed, not only the first.
        for (int i = selectedTags.size() - 1; i >= 0; i--) {
            CenterTagLight item = selectedTags.get(i);
            if (item != null && tag.getId().equals(item.getId())) {
                selectedTags.remove(i);
            }
        }
    }

    public static void toggleTag(List<CenterTagLight> selectedTags, CenterTagLight tag) {
        if (selectedTags == null || tag == null || tag.getId() == null) {
            return;
        }
        if (containsTag(selectedTags, tag)) {
            removeTag(selectedTags, tag);
        } else {
            // The caller's object is added as given, without copying.
            selectedTags.add(tag);
        }
    }

    public static void clearTags(List<CenterTagLight> selectedTags) {
        if (selectedTags != null) {
            selectedTags.clear();
        }
    }
}
