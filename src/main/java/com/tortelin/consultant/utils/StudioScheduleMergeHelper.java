/*
 * Merges consultant course schedules and exchange-side other schedules into one row per trainer
 * for a day view. buildRows first walks consultantView and then, only when containOther is set,
 * exchangeView. It skips views whose personal-course flag is explicitly false, then collects and
 * filters each view's schedules. getOrCreateRow merges views through a LinkedHashMap keyed by
 * trainer id, then consultant id, then a per-view fallback index, so rows keep first-seen order.
 * The helpers change the ScheduleLight2 objects they are given in place: display type, start and
 * end times, original times and status.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.schedule.ScheduleLight2;
import com.tortelin.consultant.domain.schedule.TrainerScheduleDayView;
import com.tortelin.consultant.enums.admin.CourseInstanceStatus;
import com.tortelin.consultant.enums.ProposedMemberEventType;

import app.helper.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudioScheduleMergeHelper {
    /**
     * Every item goes into appInstances. Items that report isStudioOtherScheduleCard also go into
     * otherInstances, so they appear in both lists. addAll also copies null entries into
     * appInstances, while the loop leaves them out of otherInstances.
     */
    public static void appendSchedulesToRow( TrainerScheduleDayView targetView, List<ScheduleLight2> exchangeViews ) {
        if ( targetView == null || exchangeViews == null || exchangeViews.isEmpty() ) {
            return;
        }
        if ( targetView.getAppInstances() == null ) {
            targetView.setAppInstances( new ArrayList<ScheduleLight2>() );
        }
        if ( targetView.getOtherInstances() == null ) {
            targetView.setOtherInstances( new ArrayList<ScheduleLight2>() );
        }
        targetView.getAppInstances().addAll( exchangeViews );
        for ( ScheduleLight2 light : exchangeViews ) {
            if ( light != null && light.isStudioOtherScheduleCard() ) {
                targetView.getOtherInstances().add( light );
            }
        }
    }

    /**
     * The key prefers a trainer id, then the consultant id, then the fallback. buildRows passes 0,
     * -1, -2 and so on, which gives "fallback:-1", then "fallback:-2". Views with neither id
     * therefore never share a row.
     */
    public static String buildRowKey( TrainerScheduleDayView sourceView, List<ScheduleLight2> exchangeViews, int itemIndex ) {
        Long trainerId = getRowTrainerId( sourceView, exchangeViews );
        if ( trainerId != null ) {
            return "trainer:" + trainerId;
        }
        if ( sourceView.getConsultantId() != null ) {
            return AppHelper.startBuilder( "consultant:" ).append( sourceView.getConsultantId() ).toString();
        }
        return AppHelper.startBuilder( "fallback:" ).append( itemIndex - 1 ).toString();
    }

    public static List<TrainerScheduleDayView> buildRows( List<TrainerScheduleDayView> consultantView, List<TrainerScheduleDayView> exchangeView, boolean contain1V1, boolean containGroup, boolean containOther ) {
        Map<String, TrainerScheduleDayView> rowMap = new LinkedHashMap<>();
        // itemIndex is decremented once for each view that reaches a row, which keeps fallback
        // keys distinct.
        int itemIndex = 0;
        if ( consultantView != null ) {
            for ( TrainerScheduleDayView trainerView : consultantView ) {
                // Views with a null personal-course flag are kept; only an explicit false skips
                // the view.
                if ( trainerView == null || isNotPersonalCourse( trainerView ) ) {
                    continue;
                }
                List<ScheduleLight2> mergedSchedules = filterSchedules( collectCourseSchedules( trainerView ), contain1V1, containGroup, containOther );
                TrainerScheduleDayView targetRow = getOrCreateRow( rowMap, trainerView, mergedSchedules, itemIndex );
                // Counts are overwritten by every consultant view that maps to the same row, so
                // the last view processed wins.
                targetRow.setReservedCount( trainerView.getReservedCount() );
                targetRow.setCompletedCount( trainerView.getCompletedCount() );
                appendSchedulesToRow( targetRow, mergedSchedules );
                itemIndex--;
            }
        }
        if ( containOther && exchangeView != null ) {
            for ( TrainerScheduleDayView trainerView : exchangeView ) {
                if ( trainerView == null || isNotPersonalCourse( trainerView ) ) {
                    continue;
                }
                List<ScheduleLight2> otherSchedules = filterSchedules( collectOtherSchedules( trainerView ), contain1V1, containGroup, containOther );
                // An exchange view with no surviving other schedules creates no row. A consultant
                // view creates a row even when its filtered list is empty.
                if ( otherSchedules.isEmpty() ) {
                    continue;
                }
                TrainerScheduleDayView targetRow = getOrCreateRow( rowMap, trainerView, otherSchedules, itemIndex );
                appendSchedulesToRow( targetRow, otherSchedules );
                itemIndex--;
            }
        }

        List<TrainerScheduleDayView> rows = new ArrayList<>( rowMap.values() );
        // Appending from both sources breaks the start-time order inside a row, so each row's
        // appInstances is sorted again here.
        for ( TrainerScheduleDayView row : rows ) {
            sortSchedules( row.getAppInstances() );
        }
        return rows;
    }

    /**
     * When instances is non-null, its nested lists are flattened and each display type is always
     * reset to 2 for group or 1 otherwise; appInstances is then ignored, even if instances is
     * empty.
     */
    public static List<ScheduleLight2> collectCourseSchedules( TrainerScheduleDayView trainerView ) {
        List<ScheduleLight2> result = new ArrayList<>();
        if ( trainerView.getInstances() != null ) {
            for ( List<ScheduleLight2> courseList : trainerView.getInstances() ) {
                if ( courseList == null ) {
                    continue;
                }
                for ( ScheduleLight2 light : courseList ) {
                    if ( light == null ) {
                        continue;
                    }
                    light.setScheduleDisplayType( isGroupSchedule( light ) ? 2 : 1 );
                    result.add( light );
                }
            }
            sortSchedules( result );
            return result;
        }

        if ( trainerView.getAppInstances() != null ) {
            for ( ScheduleLight2 light : trainerView.getAppInstances() ) {
                if ( light == null ) {
                    continue;
                }
                // On the appInstances path, a display type that is already set is kept, and only a
                // missing one is filled in.
                if ( light.getScheduleDisplayType() == null ) {
                    light.setScheduleDisplayType( isGroupSchedule( light ) ? 2 : 1 );
                }
                result.add( light );
            }
        }
        sortSchedules( result );
        return result;
    }

    public static List<ScheduleLight2> collectOtherSchedules( TrainerScheduleDayView exchangeView ) {
        List<ScheduleLight2> result = new ArrayList<>();
        if ( exchangeView.getOtherInstances() == null ) {
            return result;
        }

        for ( ScheduleLight2 light : exchangeView.getOtherInstances() ) {
            if ( light == null ) {
                continue;
            }
            // Display type 3 marks the item as an other schedule. The original times are saved
            // only when still empty, so a second pass does not replace raw values with already
            // formatted ones.
            light.setScheduleDisplayType( 3 );
            if ( isEmpty( light.getOriginalStartTime() ) ) {
                light.setOriginalStartTime( light.getStartTime() );
            }
            if ( isEmpty( light.getOriginalEndTime() ) ) {
                light.setOriginalEndTime( light.getEndTime() );
            }
            light.setStartTime( formatStudioOtherTime( light.getStartTime() ) );
            light.setEndTime( formatStudioOtherTime( light.getEndTime() ) );
            if ( light.getStatus() == null ) {
                light.setStatus( CourseInstanceStatus.Normal.value() );
            }
            result.add( light );
        }
        sortSchedules( result );
        return result;
    }

    public static List<ScheduleLight2> filterSchedules( List<ScheduleLight2> input, boolean contain1V1, boolean containGroup, boolean containOther ) {
        List<ScheduleLight2> result = new ArrayList<>();
        if ( input == null ) {
            return result;
        }
        for ( ScheduleLight2 light : input ) {
            if ( light == null ) {
                continue;
            }
            // The checks run in a fixed order: an item flagged as other is decided by containOther
            // alone, even if it is also a group card. Anything neither other nor group counts as
            // 1v1.
            if ( light.isStudioOtherScheduleCard() ) {
                if ( containOther ) {
                    result.add( light );
                }
                continue;
            }
            if ( light.isStudioGroupScheduleCard() ) {
                if ( containGroup ) {
                    result.add( light );
                }
                continue;
            }
            if ( contain1V1 ) {
                result.add( light );
            }
        }
        return result;
    }

    public static void sortSchedules( List<ScheduleLight2> input ) {
        if ( input == null ) {
            return;
        }
        // Collections.sort is stable, so items with equal start times keep their collected order.
        // Null items and unparsable times map to 0 and sort first.
        Collections.sort( input, new Comparator<ScheduleLight2>() {
            @Override
            public int compare( ScheduleLight2 left, ScheduleLight2 right ) {
                int leftValue = toTimeInt( left == null ? null : left.getStartTime() );
                int rightValue = toTimeInt( right == null ? null : right.getStartTime() );
                return leftValue - rightValue;
            }
        } );
    }

    // "HH:mm" 转为整数用于排序，无法解析时为 0
    public static int toTimeInt( String value ) {
        if ( isEmpty( value ) ) {
            return 0;
        }
        try {
            // Removing colons turns "09:30" into 930 and "18:05" into 1805, which keeps clock
            // order for HH:mm values.
            return Integer.parseInt( value.replace( ":", "" ) );
        } catch ( NumberFormatException e ) {
            return 0;
        }
    }

    // 将其他日程的时间（时间戳、ISO 格式或日期时间字符串）统一为 HH:mm
    public static String formatStudioOtherTime( String originalTime ) {
        if ( isEmpty( originalTime ) ) {
            return "00:00";
        }
        // A string made only of digits is read as a timestamp.
        if ( isNumeric( originalTime ) ) {
            return formatTimestamp( originalTime );
        }

        // The five characters after the first 'T' are taken whenever at least five follow it. For
        // example, text ending in "T08:15:00" gives "08:15".
        int timeIndex = originalTime.indexOf( "T" );
        if ( timeIndex >= 0 && originalTime.length() >= timeIndex + 6 ) {
            return originalTime.substring( timeIndex + 1, timeIndex + 6 );
        }
        // This matches a "yyyy-MM-dd HH:mm..." layout, where index 13 is the colon and characters
        // 11 to 15 are the hour and minute.
        if ( originalTime.length() >= 16 && originalTime.charAt( 13 ) == ':' ) {
            return originalTime.substring( 11, 16 );
        }
        // Other strings keep their first five characters, so "08:15:00" gives "08:15"; anything
        // shorter than five characters becomes "00:00".
        if ( originalTime.length() >= 5 ) {
            return originalTime.substring( 0, 5 );
        }
        return "00:00";
    }

    // 10 位视为秒级时间戳，其余视为毫秒
    public static String formatTimestamp( String timestamp ) {
        try {
            long millis = Long.parseLong( timestamp );
            // Only a 10-digit string is multiplied by 1000. For example, "1000000000" becomes
            // 1000000000000 ms, while a 13-digit value is used as milliseconds unchanged.
            if ( timestamp.length() == 10 ) {
                millis *= 1000L;
            }
            // A fresh formatter is created on each call and uses the JVM default time zone. Digit
            // strings too long for a long raise NumberFormatException and return "00:00".
            SimpleDateFormat sdf = new SimpleDateFormat( "HH:mm" );
            return sdf.format( new Date( millis ) );
        } catch ( NumberFormatException e ) {
            return "00:00";
        }
    }

    public static TrainerScheduleDayView getOrCreateRow( Map<String, TrainerScheduleDayView> rowMap, TrainerScheduleDayView sourceView, List<ScheduleLight2> exchangeViews, int itemIndex ) {
        String rowKey = buildRowKey( sourceView, exchangeViews, itemIndex );
        TrainerScheduleDayView targetView = rowMap.get( rowKey );
        // A new row copies its identity and counts from the first source view that maps to the
        // key. Later matches only fill in the trainer name if it is still empty.
        if ( targetView == null ) {
            targetView = new TrainerScheduleDayView();
            targetView.setTrainerId( getRowTrainerId( sourceView, exchangeViews ) );
            targetView.setTrainerName( getRowTrainerName( sourceView, exchangeViews ) );
            targetView.setConsultantId( sourceView.getConsultantId() );
            targetView.setConsultantName( sourceView.getConsultantName() );
            targetView.setReservedCount( sourceView.getReservedCount() );
            targetView.setCompletedCount( sourceView.getCompletedCount() );
            targetView.setAppInstances( new ArrayList<ScheduleLight2>() );
            targetView.setOtherInstances( new ArrayList<ScheduleLight2>() );
            rowMap.put( rowKey, targetView );
        } else if ( isEmpty( targetView.getTrainerName() ) ) {
            targetView.setTrainerName( getRowTrainerName( sourceView, exchangeViews ) );
        }
        return targetView;
    }

    public static String getOtherScheduleTitle( ScheduleLight2 light ) {
        if ( light == null ) {
            return "其他";
        }
        // The event type string is preferred. Otherwise the numeric event type is looked up in
        // ProposedMemberEventType and rendered with toString.
        if ( !isEmpty( light.getEventTypeStr() ) ) {
            return light.getEventTypeStr();
        }
        if ( light.getEventType() != null ) {
            return ProposedMemberEventType.valueOf( light.getEventType().intValue() ).toString();
        }
        return "其他";
    }

    public static Long getRowTrainerId( TrainerScheduleDayView sourceView, List<ScheduleLight2> exchangeViews ) {
        // The view's raw trainer id wins. Otherwise the first schedule carrying a trainer id
        // supplies it.
        if ( sourceView.getRawTrainerId() != null ) {
            return sourceView.getRawTrainerId();
        }
        if ( exchangeViews == null ) {
            return null;
        }
        for ( ScheduleLight2 light : exchangeViews ) {
            if ( light != null && light.getTrainerId() != null ) {
                return light.getTrainerId();
            }
        }
        return null;
    }

    public static String getRowTrainerName( TrainerScheduleDayView sourceView, List<ScheduleLight2> exchangeViews ) {
        // Fallback order is the trainer name, then the consultant name, then the first non-empty
        // trainer name among the schedules; if none is found, the result is "".
        if ( !isEmpty( sourceView.getTrainerName() ) ) {
            return sourceView.getTrainerName();
        }
        if ( !isEmpty( sourceView.getConsultantName() ) ) {
            return sourceView.getConsultantName();
        }
        if ( exchangeViews == null ) {
            return "";
        }
        for ( ScheduleLight2 light : exchangeViews ) {
            if ( light != null && !isEmpty( light.getTrainerName() ) ) {
                return light.getTrainerName();
            }
        }
        return "";
    }

    public static boolean isGroupSchedule( ScheduleLight2 light ) {
        // Only courseInstanceType 1 counts as group; null or any other value is treated as 1v1.
        return light.getCourseInstanceType() != null && light.getCourseInstanceType().intValue() == 1;
    }

    public static boolean isNotPersonalCourse( TrainerScheduleDayView trainerView ) {
        return trainerView.getPersonalCourse() != null && !trainerView.getPersonalCourse();
    }

    public static boolean isEmpty( String value ) {
        // Whitespace-only strings are not empty here.
        return value == null || value.length() == 0;
    }

    public static boolean isNumeric( String value ) {
        if ( isEmpty( value ) ) {
            return false;
        }
        for ( int i = 0; i < value.length(); i++ ) {
            // Character.isDigit decides each character, so a leading minus sign makes the value
            // non-numeric.
            if ( !Character.isDigit( value.charAt( i ) ) ) {
                return false;
            }
        }
        return true;
    }
}
