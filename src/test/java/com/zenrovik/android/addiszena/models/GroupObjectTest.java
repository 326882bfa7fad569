package com.zenrovik.android.addiszena.models;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupObjectTest {
  @Test public void groupsParsedFromJsonAreGroupsNotTitles() throws Exception {
    ArrayList<GroupObject> groups = GroupObject.fromJsonArray(
        new JSONArray("[{\"id\":\"g1\",\"name\":\"Sport\",\"lastPostTime\":12}]"));
    assertEquals(1, groups.size());
    assertEquals(GroupObject.ITEM_GROUP, groups.get(0).getItemType());
    assertFalse(groups.get(0).isTitle());
    assertEquals("12", groups.get(0).getLastPostTime());
    assertTrue(GroupObject.itemTitleMy().isMyTitle());
  }
}
