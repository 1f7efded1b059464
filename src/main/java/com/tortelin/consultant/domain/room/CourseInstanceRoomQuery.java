/*
 * Request body for listing rooms: a date string and a list of course type codes, where
 * getCourseTypes creates and stores an empty list on first use so types can be added directly.
 */
package com.tortelin.consultant.domain.room;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询有课房间列表请求元素
 */
public class CourseInstanceRoomQuery {

  public List<Integer> courseTypes;
  public String date;

  public List<Integer> getCourseTypes() {
    if (courseTypes == null) {
      courseTypes = new ArrayList<>();
    }
    return courseTypes;
  }

  public String getDate() {
    return date;
  }

  public void setCourseTypes(List<Integer> courseTypes) {
    this.courseTypes = courseTypes;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
