/*
 * Turns backend ground and reservation-panel records into venue list cards and a court-by-time
 * schedule grid. Venue cards come from a recursive search of each ground's site tree for enabled
 * whole-rent or retail sites. For the grid, mapSchedulePanel first checks which site types the
 * chosen rent mode supports, using both the rent configuration and the site tree. It then collects
 * matching sites as columns and maps each site's records to slots through mapSlot, which tests
 * lock, reserved, pending and free states in a fixed order. Consecutive slots of one site that
 * share an activity lock or sub-order are merged into display blocks.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.AthleticGroundAppGround;
import com.tortelin.consultant.domain.ground.AthleticGroundAppSite;
import com.tortelin.consultant.domain.ground.AthleticGroundRentInfo;
import com.tortelin.consultant.domain.ground.AthleticGroundReserveIns;
import com.tortelin.consultant.domain.ground.AthleticGroundReservePanel;
import com.tortelin.consultant.domain.ground.GroundSubOrderWindowInfoVO;
import com.tortelin.consultant.enums.ground.GroundLockType;
import com.google.gson.JsonParser;

import app.helper.AppHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 场馆预定数据仓库，负责把场馆和预定面板数据映射为展示模型。
 */
public class VenueBookingRepository {
    /**
     * Site type and rent type codes share the values 1 and 2. They are compared with backend
     * Integer fields through Integer.valueOf(...).equals, so a null field never matches.
     */
    public static final int SITE_TYPE_WHOLE = 1;
    public static final int SITE_TYPE_HALF = 2;
    public static final int RENT_TYPE_WHOLE = 1;
    public static final int RENT_TYPE_RETAIL = 2;

    /**
     * 将场馆列表映射为场馆卡片模型，跳过空场馆和无 ID 的场馆。
     *
     * @param grounds 场馆列表。
     * @return 场馆列表 UI 模型。
     */
    public List<VenueBookingModels.Venue> mapVenues(List<AthleticGroundAppGround> grounds) {
        // A null input list yields an empty list rather than null.
        List<VenueBookingModels.Venue> venues = new ArrayList<>();
        if (grounds == null) {
            return venues;
        }
        for (AthleticGroundAppGround ground : grounds) {
            if (ground == null || ground.getId() == null) {
                continue;
            }
            // Each flag walks the whole site tree, so a venue whose only qualifying site is a
            // child still counts as supporting that rent mode.
            boolean supportWhole = supportsRent(ground.getAthleticGroundSitesList(), true);
            boolean supportRetail = supportsRent(ground.getAthleticGroundSitesList(), false);
            venues.add(new VenueBookingModels.Venue(
                    ground.getId(),
                    ground.getName(),
                    ground.getTypeStr(),
                    getImageUrl(ground),
                    getRentTag(supportWhole, supportRetail),
                    supportWhole,
                    supportRetail));
        }
        return venues;
    }

    /**
     * 将预定面板映射为档期面板。
     *
     * 列头只展示匹配当前租赁类型和场地类型的 site；当前场地类型不受支持时直接返回没有列头的面板。
     *
     * @param panel 预定面板信息。
     * @param rentType 租赁类型：1 整租，2 散客。
     * @param selectedSiteType 场地类型：1 整场，2 半场。
     * @return 档期面板模型。
     */
    public VenueBookingModels.SchedulePanel mapSchedulePanel(AthleticGroundReservePanel panel,
                                                             int rentType, int selectedSiteType) {
        VenueBookingModels.SchedulePanel result = new VenueBookingModels.SchedulePanel();
        if (panel == null) {
            return result;
        }
        // A null stop flag is treated as not stopped.
        result.stopReservation = Boolean.TRUE.equals(panel.getStopReservation());
        // Both site-type flags are computed for the chosen rent mode whatever selectedSiteType is,
        // so the caller learns whether the other site type has content even when the selected one
        // returns empty.
        result.supportWholeSite = supportsScheduleMode(panel, rentType, SITE_TYPE_WHOLE);
        result.supportHalfSite = supportsScheduleMode(panel, rentType, SITE_TYPE_HALF);
        result.rentModeSupported = result.supportWholeSite || result.supportHalfSite;
        // Time points are copied before the early returns, so an unsupported site type still
        // yields time rows but no courts and no slots.
        if (panel.getTimes() != null) {
            result.times.addAll(panel.getTimes());
        }
        if (selectedSiteType == SITE_TYPE_WHOLE && !result.supportWholeSite) {
            return result;
        }
        if (selectedSiteType == SITE_TYPE_HALF && !result.supportHalfSite) {
            return result;
        }
        List<AthleticGroundAppSite> sites = new ArrayList<>();
        collectMatchingSites(panel.getReserve(), rentType, selectedSiteType, sites);
        for (AthleticGroundAppSite site : sites) {
            // The column index is read before the name is added, so it equals the new name's
            // position in courtNames. Columns follow the depth-first order of
            // collectMatchingSites.
            int courtIndex = result.courtNames.size();
            result.courtNames.add(site.getSerialNumber() == null ? "" : site.getSerialNumber());
            mapSiteSlots(result, panel.getTimes(), site, courtIndex, rentType, selectedSiteType);
        }
        return result;
    }

    /**
     * 把一个 site 的各时间段映射为档格，合并连续的同一活动或同一子订单后加入面板。
     *
     * @param panel 目标档期面板。
     * @param times 时间点列表。
     * @param site 当前要映射的 site。
     * @param courtIndex 该 site 的列下标。
     * @param rentType 租赁类型。
     * @param selectedSiteType 场地类型。
     */
    private void mapSiteSlots(VenueBookingModels.SchedulePanel panel, List<String> times, AthleticGroundAppSite site,
                              int courtIndex, int rentType, int selectedSiteType) {
        List<AthleticGroundReserveIns> ins = site.getIns();
        // At least two time points are needed to form one start/end pair.
        if (times == null || times.size() < 2 || ins == null) {
            return;
        }
        // Only as many slots as both lists allow are made: 11 time points give at most 10 slots,
        // and a site with 6 records then yields 6.
        int count = Math.min(times.size() - 1, ins.size());
        List<VenueBookingModels.ScheduleSlot> siteSlots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            VenueBookingModels.ScheduleSlot slot = mapSlot(ins.get(i), courtIndex, i,
                    site.getId(), site.getSiteType(), site.getSerialNumber(),
                    times.get(i), times.get(i + 1), rentType, selectedSiteType);
            // Applied after mapSlot, so a stopped venue keeps each slot's status and label but
            // nothing can be tapped.
            if (panel.stopReservation) {
                slot.selectable = false;
            }
            siteSlots.add(slot);
        }
        // Merging runs on this site's slots alone before they join the panel, so a display block
        // never spans two columns.
        mergeConsecutiveDisplayBlocks(siteSlots);
        panel.slots.addAll(siteSlots);
    }

    /**
     * 递归收集状态启用、site 类型匹配且支持当前租赁类型的 site。
     *
     * @param source 待检查的 site 列表。
     * @param rentType 租赁类型。
     * @param selectedSiteType 场地类型。
     * @param target 收集结果。
     */
    private void collectMatchingSites(List<AthleticGroundAppSite> source,
                                      int rentType, int selectedSiteType,
                                      List<AthleticGroundAppSite> target) {
        if (source == null) {
            return;
        }
        for (AthleticGroundAppSite site : source) {
            if (site == null) {
                continue;
            }
            // Status 1 marks an enabled site.
            boolean statusMatched = Integer.valueOf(1).equals(site.getStatus());
            boolean typeMatched = Integer.valueOf(selectedSiteType).equals(site.getSiteType());
            // Any rent type other than whole rent is checked against the free-rent flag.
            boolean rentMatched = Boolean.TRUE.equals(
                    rentType == RENT_TYPE_WHOLE ? site.getFullRent() : site.getFreeRent());
            boolean matched = statusMatched && typeMatched && rentMatched;
            if (matched) {
                target.add(site);
            }
            // Children are searched whether or not the parent matched. Results therefore come in
            // depth-first pre-order and may include both a parent and its child.
            collectMatchingSites(site.getChildSites(), rentType, selectedSiteType, target);
        }
    }

    /**
     * Returns true at the first enabled site anywhere in the tree that has the requested full-rent
     * or free-rent flag; site type is not considered here.
     */
    private boolean supportsRent(List<AthleticGroundAppSite> sites, boolean fullRent) {
        if (sites == null) {
            return false;
        }
        for (AthleticGroundAppSite site : sites) {
            if (site == null) {
                continue;
            }
            if (Integer.valueOf(1).equals(site.getStatus())
                    && Boolean.TRUE.equals(fullRent ? site.getFullRent() : site.getFreeRent())) {
                return true;
            }
            if (supportsRent(site.getChildSites(), fullRent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A mode counts as supported only when the rent configuration enables it and at least one site
     * in the reserve tree matches both rent type and site type.
     */
    private boolean supportsScheduleMode(AthleticGroundReservePanel panel, int rentType, int selectedSiteType) {
        if (!isRentConfigEnabled(panel.getRentInfo(), rentType, selectedSiteType)) {
            return false;
        }
        List<AthleticGroundAppSite> sites = new ArrayList<>();
        collectMatchingSites(panel.getReserve(), rentType, selectedSiteType, sites);
        return !sites.isEmpty();
    }

    /**
     * The pc switch for the rent type must be on, and the configuration string for that rent and
     * site type must be a non-blank JSON object. Rent types other than 1 and 2 always give false.
     */
    private boolean isRentConfigEnabled(AthleticGroundRentInfo rentInfo, int rentType, int selectedSiteType) {
        if (rentInfo == null) {
            return false;
        }
        boolean enabled = rentType == RENT_TYPE_WHOLE
                ? Boolean.TRUE.equals(rentInfo.getPcFullRent())
                : rentType == RENT_TYPE_RETAIL && Boolean.TRUE.equals(rentInfo.getPcFreeRent());
        if (!enabled) {
            return false;
        }
        String configValue;
        if (rentType == RENT_TYPE_WHOLE) {
            // Any site type other than half uses the whole-site configuration string.
            configValue = selectedSiteType == SITE_TYPE_HALF
                    ? rentInfo.getHalfFullRentInfo()
                    : rentInfo.getFullRentInfo();
        } else {
            configValue = selectedSiteType == SITE_TYPE_HALF
                    ? rentInfo.getHalfFreeRentInfo()
                    : rentInfo.getFreeRentInfo();
        }
        if (configValue == null || configValue.trim().length() == 0) {
            return false;
        }
        try {
            // A JSON array or primitive is rejected, and so is unparsable text, which Gson reports
            // as a runtime exception caught below.
            return new JsonParser().parse(configValue).isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private VenueBookingModels.ScheduleSlot mapSlot(AthleticGroundReserveIns reserveIns, int courtIndex, int timeIndex,
                                                    Long siteId, Integer siteType, String courtName, String startTime, String endTime,
                                                    int rentType, int selectedSiteType) {
        // Whole rent reads the plain unit price; retail reads the half-site or whole-site
        // free-rent price.
        Double unitPrice = getPrice(reserveIns, rentType, selectedSiteType);
        // Slots start as unavailable with the default label and price 0 when no price exists. Each
        // branch below overwrites only the state it recognises, so any unmatched case stays
        // unavailable and untappable.
        VenueBookingModels.ScheduleSlot slot = new VenueBookingModels.ScheduleSlot(courtIndex, timeIndex,
                courtName == null ? "" : courtName, startTime, endTime, unitPrice == null ? 0d : unitPrice,
                VenueBookingModels.ScheduleSlot.STATUS_UNAVAILABLE,
                "不可用");
        slot.siteId = siteId;
        slot.siteType = siteType;
        slot.rentType = rentType;
        slot.vipPrice = getVipPrice(reserveIns, rentType, selectedSiteType);
        slot.reservedCount = reserveIns == null ? null : reserveIns.getRentCount();
        slot.limitPerson = reserveIns == null ? null : reserveIns.getLimitPerson();
        slot.selectable = false;
        // A missing record leaves an unavailable slot with no order data.
        if (reserveIns == null) {
            return slot;
        }
        slot.reserveIns = reserveIns;
        slot.subOrderId = reserveIns.getSubOrderId();
        GroundSubOrderWindowInfoVO occupiedWindowInfo = getOccupiedWindowSubOrderInfo(reserveIns);
        slot.mainOrderId = occupiedWindowInfo == null ? null : occupiedWindowInfo.getMainOrderId();
        // The free-rent detail is built before the state branches because mapV2ReservedSlot reads
        // its counts.
        if (reserveIns.getOccupiedWindow() != null && reserveIns.getOccupiedWindow().getFreeRentWindowInfoVO() != null) {
            slot.freeRentOrderDetail = VenueFreeRentOrderDetailMapper.map(
                    reserveIns.getOccupiedWindow().getFreeRentWindowInfoVO(), slot);
        }
        // The order of checks matters. A locked record is shown by its lock even if its status
        // also marks it reserved, and reserved statuses take precedence over pending and free
        // handling.
        if (Boolean.TRUE.equals(reserveIns.getIsLock())) {
            return mapLockedSlot(slot, reserveIns, occupiedWindowInfo);
        }
        if (isReservedStatus(reserveIns.getStatus())) {
            return mapReservedSlot(slot, reserveIns);
        }
        // In retail mode, a status 0 or 5 record whose own rent type is whole rent shows as
        // pending payment and cannot be tapped.
        if (rentType == RENT_TYPE_RETAIL && (Integer.valueOf(0).equals(reserveIns.getStatus())
                || Integer.valueOf(5).equals(reserveIns.getStatus()))
                && Integer.valueOf(1).equals(reserveIns.getRentType())) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_PENDING_PAY, "待付", false);
        }
        if (rentType == RENT_TYPE_WHOLE) {
            return mapWholeRentSlot(slot, reserveIns, unitPrice);
        }
        if (rentType == RENT_TYPE_RETAIL) {
            return mapRetailSlot(slot, reserveIns, unitPrice);
        }
        // Rent types other than 1 and 2 leave the slot unavailable.
        return slot;
    }

    private VenueBookingModels.ScheduleSlot mapLockedSlot(VenueBookingModels.ScheduleSlot slot, AthleticGroundReserveIns reserveIns,
                                                          GroundSubOrderWindowInfoVO occupiedWindowInfo) {
        Integer lockType = reserveIns.getLockType();
        // Lock type 100 records allow opening the app order detail. Such a slot shows pending
        // payment only when the occupied window's main order status is 5; otherwise, including
        // when window info is missing, it is shown as reserved.
        if (Integer.valueOf(100).equals(lockType)) {
            slot.supportsAppOrderDetail = true;
            if (occupiedWindowInfo == null
                    || !Integer.valueOf(5).equals(occupiedWindowInfo.getMainOrderStatus())) {
                return mapV2ReservedSlot(slot, reserveIns);
            }
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_PENDING_PAY, "待付", false);
        }
        // Lock type 5 shows as an activity labelled by the trimmed name, then the trimmed note,
        // then the generic activity label; a blank name with the note "  League " gives "League".
        if (Integer.valueOf(5).equals(lockType)) {
            String name = reserveIns.getName() == null ? "" : reserveIns.getName().trim();
            if (name.isEmpty() && reserveIns.getNote() != null) {
                name = reserveIns.getNote().trim();
            }
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_ACTIVITY,
                    name.isEmpty() ? "活动" : name, false);
        }
        // Only lock types known to GroundLockType other than ACTIVITY_GROUND keep their record id
        // as lockId. Every remaining lock is still shown as locked.
        GroundLockType groundLockType = GroundLockType.fromValue(lockType);
        if (groundLockType != null && groundLockType != GroundLockType.ACTIVITY_GROUND) {
            slot.lockId = reserveIns.getId();
        }
        return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_LOCKED, "锁定", false);
    }

    /**
     * Resolves the rent type from the record, falling back to the occupied window's rent type when
     * the record has none.
     */
    private VenueBookingModels.ScheduleSlot mapV2ReservedSlot(VenueBookingModels.ScheduleSlot slot,
                                                              AthleticGroundReserveIns reserveIns) {
        Integer rentType = reserveIns.getRentType();
        if (rentType == null && reserveIns.getOccupiedWindow() != null) {
            rentType = reserveIns.getOccupiedWindow().getRentType();
        }
        // A retail record missing either count takes its counts from the free-rent detail, so 3 of
        // 8 gives a two-line label ending in 3/8. If the detail is incomplete, the plain retail
        // label is used.
        if (Integer.valueOf(RENT_TYPE_RETAIL).equals(rentType)
                && (reserveIns.getRentCount() == null || reserveIns.getRentTotal() == null)) {
            if (slot.freeRentOrderDetail != null
                    && slot.freeRentOrderDetail.reservedCount != null
                    && slot.freeRentOrderDetail.capacity != null) {
                return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_RESERVED,
                        "散客\n" + slot.freeRentOrderDetail.reservedCount + "/" + slot.freeRentOrderDetail.capacity, false);
            }
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_RESERVED, "散租", false);
        }
        return mapReservedSlot(slot, reserveIns, rentType);
    }

    private VenueBookingModels.ScheduleSlot mapReservedSlot(VenueBookingModels.ScheduleSlot slot, AthleticGroundReserveIns reserveIns) {
        return mapReservedSlot(slot, reserveIns, reserveIns.getRentType());
    }

    /**
     * Whole rent gets the whole-rent reserved label. Retail needs both rentCount and rentTotal: 2
     * and 4 give a label ending "2/4". Otherwise the slot is returned unchanged and stays
     * unavailable.
     */
    private VenueBookingModels.ScheduleSlot mapReservedSlot(VenueBookingModels.ScheduleSlot slot, AthleticGroundReserveIns reserveIns,
                                                            Integer rentType) {
        if (Integer.valueOf(RENT_TYPE_WHOLE).equals(rentType)) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_RESERVED, "整租", false);
        }
        if (Integer.valueOf(RENT_TYPE_RETAIL).equals(rentType) && reserveIns.getRentCount() != null && reserveIns.getRentTotal() != null) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_RESERVED,
                    "散租\n" + reserveIns.getRentCount() + "/" + reserveIns.getRentTotal(), false);
        }
        return slot;
    }

    /**
     * Status codes 1, 2 and 4 count as reserved.
     */
    private boolean isReservedStatus(Integer status) {
        return Integer.valueOf(1).equals(status) || Integer.valueOf(2).equals(status) || Integer.valueOf(4).equals(status);
    }

    private VenueBookingModels.ScheduleSlot mapWholeRentSlot(VenueBookingModels.ScheduleSlot slot, AthleticGroundReserveIns reserveIns, Double unitPrice) {
        Integer status = reserveIns.getStatus();
        // An unset status or status 8 with a known price is bookable and labelled with the
        // formatted price. Status 0 or 5 on a whole-rent record is pending payment, and anything
        // else stays unavailable.
        if ((status == null || Integer.valueOf(8).equals(status)) && unitPrice != null) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_AVAILABLE, formatPrice(unitPrice), true);
        }
        if ((Integer.valueOf(0).equals(status) || Integer.valueOf(5).equals(status)) && Integer.valueOf(1).equals(reserveIns.getRentType())) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_PENDING_PAY, "待付", false);
        }
        return slot;
    }

    private VenueBookingModels.ScheduleSlot mapRetailSlot(VenueBookingModels.ScheduleSlot slot, AthleticGroundReserveIns reserveIns, Double unitPrice) {
        // A retail slot is bookable at its price only when the status is unset; otherwise the head
        // counts decide.
        if (reserveIns.getStatus() == null && unitPrice != null) {
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_AVAILABLE, formatPrice(unitPrice), true);
        }
        Integer rentCount = reserveIns.getRentCount();
        Integer rentTotal = getRetailCapacity(reserveIns);
        if (rentCount != null && rentTotal != null) {
            String label = "散客\n" + rentCount + "/" + rentTotal;
            // A slot with free places and a price stays bookable with its head-count label, such
            // as 2 of 4. A full slot (4 of 4) or one without a price keeps the label but becomes
            // unavailable.
            if (rentCount < rentTotal && unitPrice != null) {
                return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_AVAILABLE, label, true);
            }
            return setSlotState(slot, VenueBookingModels.ScheduleSlot.STATUS_UNAVAILABLE, label, false);
        }
        return slot;
    }

    /**
     * Whole rent uses the same unit price for whole and half sites.
     */
    private Double getPrice(AthleticGroundReserveIns reserveIns, int rentType, int selectedSiteType) {
        if (reserveIns == null) {
            return null;
        }
        if (rentType == RENT_TYPE_WHOLE) {
            return reserveIns.getUnitPrice();
        }
        if (selectedSiteType == SITE_TYPE_HALF) {
            return reserveIns.getHalfFreeRentUnitPrice();
        }
        return reserveIns.getFreeRentUnitPrice();
    }

    private GroundSubOrderWindowInfoVO getOccupiedWindowSubOrderInfo(AthleticGroundReserveIns reserveIns) {
        // Null when either the record or its occupied window is missing.
        return reserveIns == null || reserveIns.getOccupiedWindow() == null
                ? null
                : reserveIns.getOccupiedWindow().getSubOrderInfo();
    }

    /**
     * Picks the member price by the same rent-type and site-type rules as getPrice.
     */
    private Double getVipPrice(AthleticGroundReserveIns reserveIns, int rentType, int selectedSiteType) {
        if (reserveIns == null) {
            return null;
        }
        if (rentType == RENT_TYPE_WHOLE) {
            return reserveIns.getUnitPriceVip();
        }
        if (selectedSiteType == SITE_TYPE_HALF) {
            return reserveIns.getHalfFreeRentUnitPriceVip();
        }
        return reserveIns.getFreeRentUnitPriceVip();
    }

    /**
     * 获取散客档的可预约人数。
     *
     * 状态为 0 或 5 的散租档且有 `limitPerson` 时取 `limitPerson`，其余优先取 `rentTotal`，为空时退回 `limitPerson`。
     *
     * @param reserveIns 原始档期记录。
     * @return 可预约人数。
     */
    private Integer getRetailCapacity(AthleticGroundReserveIns reserveIns) {
        if (reserveIns == null) {
            return null;
        }
        // A status 0 record with rent type 2, limitPerson 6 and rentTotal 4 gives 6; with status 1
        // the same record gives 4.
        if ((Integer.valueOf(0).equals(reserveIns.getStatus()) || Integer.valueOf(5).equals(reserveIns.getStatus()))
                && Integer.valueOf(2).equals(reserveIns.getRentType())
                && reserveIns.getLimitPerson() != null) {
            return reserveIns.getLimitPerson();
        }
        return reserveIns.getRentTotal() == null ? reserveIns.getLimitPerson() : reserveIns.getRentTotal();
    }

    private String formatPrice(double price) {
        // The pattern "0.##" keeps at most two fraction digits and drops trailing zeros, so 60.0
        // prints as 60 and 60.5 as 60.5 after the yuan sign.
        return AppHelper.startBuilder("¥").append(new DecimalFormat("0.##").format(price)).toString();
    }

    /**
     * Returns an empty tag when neither mode is supported.
     */
    private String getRentTag(boolean supportWhole, boolean supportRetail) {
        if (supportWhole && supportRetail) {
            return "散客/整租";
        }
        if (supportWhole) {
            return "整租";
        }
        if (supportRetail) {
            return "散客";
        }
        return "";
    }

    private String getImageUrl(AthleticGroundAppGround ground) {
        List<String> groundPhotos = ground.getGroundPhotos();
        // The first photo is used only when it is non-null and non-empty. Later photos are never
        // tried, and the type image is the fallback.
        if (groundPhotos != null && !groundPhotos.isEmpty() && groundPhotos.get(0) != null && groundPhotos.get(0).length() > 0) {
            return groundPhotos.get(0);
        }
        return ground.getTypeImage();
    }

    /**
     * Marks runs of adjacent slots in one column that share a target, so that they render as one
     * block. The first slot's displaySpan becomes the run length and the rest get 0. Activity
     * slots group by record id and other slots by a non-empty subOrderId; slots with neither keep
     * span 1.
     */
    private void mergeConsecutiveDisplayBlocks(List<VenueBookingModels.ScheduleSlot> slots) {
        int start = 0;
        while (start < slots.size()) {
            VenueBookingModels.ScheduleSlot slot = slots.get(start);
            boolean activity = slot.status == VenueBookingModels.ScheduleSlot.STATUS_ACTIVITY;
            Long lockId = activity && slot.reserveIns != null ? slot.reserveIns.getId() : null;
            String groupId = !activity && slot.subOrderId != null && slot.subOrderId.length() > 0
                    ? slot.subOrderId : null;
            if (lockId == null && groupId == null) {
                start++;
                continue;
            }
            int span = 1;
            while (start + span < slots.size()) {
                VenueBookingModels.ScheduleSlot next = slots.get(start + span);
                // An activity run needs each following slot to be an activity with the same record
                // id. A sub-order run compares only subOrderId, so a null subOrderId on the next
                // slot ends it.
                boolean sameTarget = lockId != null
                        ? next.status == VenueBookingModels.ScheduleSlot.STATUS_ACTIVITY
                        && next.reserveIns != null && lockId.equals(next.reserveIns.getId())
                        : groupId.equals(next.subOrderId);
                // The run also ends at a different column or at a gap in timeIndex.
                if (next.courtIndex != slot.courtIndex || next.timeIndex != slot.timeIndex + span
                        || !sameTarget) {
                    break;
                }
                span++;
            }
            if (span > 1) {
                slot.displaySpan = span;
                for (int i = 1; i < span; i++) {
                    slots.get(start + i).displaySpan = 0;
                }
            }
            // Slots at timeIndex 2, 3 and 4 that share sub-order "A" get spans 3, 0 and 0, and
            // scanning resumes at index 5. Members of a run are therefore never examined as run
            // starts.
            start += span;
        }
    }

    /**
     * Sets selectable directly instead of deriving it from status as the constructor does. It
     * returns the slot so each mapper can end with it.
     */
    private VenueBookingModels.ScheduleSlot setSlotState(VenueBookingModels.ScheduleSlot slot, int status, String label, boolean selectable) {
        slot.status = status;
        slot.label = label;
        slot.selectable = selectable;
        return slot;
    }
}
