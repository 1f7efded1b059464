/*
 * Builds seller entries for a picker from employee records and marks which one is currently
 * selected. mapEmployeesToSellers converts employees. applySelection copies an existing list,
 * flags the selected seller and adds it at the top when it is missing. Both go through
 * createSeller, and applySelection also uses isSameSeller.
 */
package com.tortelin.consultant.ui.coupon.thirdGroup;

import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.card.CenterSaleLight;

import java.util.ArrayList;
import java.util.List;

public final class ThirdGroupSellerHelper {

    /**
     * A null list gives an empty list. Null entries are skipped, so the result can be shorter than
     * the input.
     */
    public static List<CenterSaleLight> mapEmployeesToSellers(List<Trainer> employees) {
        List<CenterSaleLight> result = new ArrayList<>();
        if (employees == null) {
            return result;
        }
        for (Trainer employee : employees) {
            if (employee == null) {
                continue;
            }
            result.add(createSeller(employee.getId(), employee.getName(), employee.getPhoto(), employee.getPhone()));
        }
        return result;
    }

    /**
     * Works on new objects from createSeller, so the input entries' selected flags are not changed
     * here. Example: ids [1, 2] with selection 2 give [1, 2*]; with selection 3 they give [3*, 1,
     * 2]; with a null selection or a null selection id, nothing is marked.
     */
    public static List<CenterSaleLight> applySelection(List<CenterSaleLight> employees, CenterSaleLight selectedSale) {
        List<CenterSaleLight> result = new ArrayList<>();
        boolean hasMatchedSelection = false;
        if (employees != null) {
            for (CenterSaleLight employee : employees) {
                if (employee == null) {
                    continue;
                }
                CenterSaleLight item = createSeller(
                        employee.getSaleId(),
                        employee.getSaleName(),
                        employee.getPhoto(),
                        employee.getPhone());
                boolean selected = isSameSeller(item, selectedSale);
                item.setSelected(selected);
                // Every entry with the selected id is marked, duplicates included.
                hasMatchedSelection = hasMatchedSelection || selected;
                result.add(item);
            }
        }
        // Only a selection with a non-null id that matched no entry is inserted, at index 0 and
        // marked selected.
        if (selectedSale != null && selectedSale.getSaleId() != null && !hasMatchedSelection) {
            CenterSaleLight currentSelection = createSeller(
                    selectedSale.getSaleId(),
                    selectedSale.getSaleName(),
                    selectedSale.getPhoto(),
                    selectedSale.getPhone());
            currentSelection.setSelected(true);
            result.add(0, currentSelection);
        }
        return result;
    }

    public static CenterSaleLight createSeller(Long saleId, String saleName, String photo, String phone) {
        CenterSaleLight seller = new CenterSaleLight();
        seller.setSaleId(saleId);
        seller.setSaleName(saleName);
        seller.setPhoto(photo);
        seller.setPhone(phone);
        return seller;
    }

    /**
     * Compares ids with equals, so Long values outside the boxing cache still match by value. A
     * null id on the item never matches, even against a null selection id.
     */
    public static boolean isSameSeller(CenterSaleLight item, CenterSaleLight currentSelection) {
        return item != null
                && currentSelection != null
                && item.getSaleId() != null
                && item.getSaleId().equals(currentSelection.getSaleId());
    }
}
