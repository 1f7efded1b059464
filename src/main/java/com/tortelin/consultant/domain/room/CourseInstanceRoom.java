/*
 * Holds a room's id and name with the list of CourseInstanceLight entries shown for it; getData
 * creates and stores an empty list when none is set, so it never returns null.
 */
package com.tortelin.consultant.domain.room;

import com.tortelin.consultant.domain.CourseInstanceLight;

import java.util.ArrayList;
import java.util.List;

/**
 * 有课房间内容
 */
public class CourseInstanceRoom {

  public List<CourseInstanceLight> data;
  public Integer id;
  public String name;

  public List<CourseInstanceLight> getData() {
    if (data == null) {
      data = new ArrayList<>();
    }
    return data;
  }

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setData(List<CourseInstanceLight> data) {
    this.data = data;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }
}
