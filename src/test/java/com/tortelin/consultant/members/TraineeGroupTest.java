/*
 * Exercises the 会员分组 screens: the group list loaded from GROUPS, keyword search, deletion after
 * confirmation, and the edit screen. The edit screen's member picker calls a different endpoint
 * for consultants than for trainers. groups() answers and checks the first GROUPS request, so
 * answers a test registers afterwards apply to the reloads that follow. Saving posts the name,
 * group id and final trainee ids, then the list loads again.
 */
package com.tortelin.consultant.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.server.ServerStandIn;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.fragment.WorktopFragment2;
import com.tortelin.consultant.ui.traineeGroup.TraineeGroupEditActivity;
import com.tortelin.consultant.ui.traineeGroup.TraineeGroupListActivity;
import com.tortelin.consultant.ui.traineeGroup.TraineeGroupTraineeListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 会员分组 on the worktop — the groups, their search, delete, and a group's name and members. */
public class TraineeGroupTest extends MembersTestCase {
    static final String GROUPS = "/api/trainerApp/101/traineeGroup/queryTraineeGroups";
    static final String SAVE = "/api/trainerApp/101/traineeGroup/saveTraineeGroup";
    /**
     * One group, id 31, with one member, 501. The delete and save checks are made against these
     * ids.
     */
    static final String GROUP = "{\"id\":31,\"groupName\":\"周末班\",\"trainees\":[{\"traineeId\":501,\"traineeName\":\"李雷\"}]}";

    /** The consultant's worktop › 会员分组, its groups loaded. */
    private TraineeGroupListActivity groups() {
        server.answer("POST", GROUPS, "[" + GROUP + "]");
        IndexActivity home = home();
        worktopMenu(home, "会员分组");
        TraineeGroupListActivity list = follow(TraineeGroupListActivity.class);
        // Confirms the initial load was sent before the test acts on the list.
        call("POST", GROUPS);
        return list;
    }

    @Test
    public void groupsShownAndSearched() {
        TraineeGroupListActivity list = groups();
        assertTrue(shown(list), shown(list).contains("周末班|李雷|"));

        server.answer("POST", GROUPS, "[]");
        type(list, R.id.edt_search, "私教");
        // Lets 500 ms pass after typing, before the keyword request is expected.
        later(500);
        assertEquals("私教", call("POST", GROUPS).json().get("keyWords").getAsString());
        // An empty answer shows el with 暂无分组, and the earlier group is no longer shown.
        assertEquals(View.VISIBLE, list.binding.el.getVisibility());
        assertTrue(shown(list), shown(list).contains("暂无分组") && !shown(list).contains("周末班"));
    }

    @Test
    public void deleteSendsTheGroupAndReloads() {
        server.answer("DELETE", "/api/trainerApp/101/traineeGroup/deleteGroup/31", null);
        TraineeGroupListActivity list = groups();
        clickRow(list.binding.rv, 0, R.id.tv_delete);
        click(dialog().findViewById(R.id.btn_confirm));  // 确认删除？
        // The DELETE carries the group id 31 as its body as well as in its path.
        assertEquals("31", call("DELETE", "/api/trainerApp/101/traineeGroup/deleteGroup/31").body);
        call("POST", GROUPS);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Rename, take 李雷 out in edit mode, add 韩梅梅 from the picker (the consultant's members), save. */
    @Test
    public void editGroupSendsNameAndMembers() {
        // The consultant's picker loads from this member-list path. The trainer test expects a
        // different one.
        server.answer("POST", "/api/center/saleConsultant/member/101/9001/list/0/40",
                "{\"totalPages\":1,\"data\":[{\"id\":502,\"name\":\"韩梅梅\",\"phone\":\"13900000002\"}]}");
        server.answer("POST", SAVE, null);
        TraineeGroupListActivity list = groups();
        clickRow(list.binding.rv, 0, R.id.ll);
        TraineeGroupEditActivity edit = follow(TraineeGroupEditActivity.class);
        assertEquals("周末班", edit.edtName.getText().toString());
        // The edit grid ends with an 添加会员 tile after the members.
        assertTrue(shown(edit.rv), shown(edit.rv).contains("李雷|添加会员|"));

        click(edit, R.id.tv_edit);
        // In edit mode, row 0's delete removes the only member, so row 0 then becomes the add tile
        // clicked next.
        clickRow(edit.rv, 0, R.id.iv_delete);
        clickRow(edit.rv, 0, R.id.rl);                   // the add tile
        TraineeGroupTraineeListActivity picker = follow(TraineeGroupTraineeListActivity.class);
        call("POST", "/api/center/saleConsultant/member/101/9001/list/0/40");
        assertTrue(shown(picker), shown(picker).contains("韩梅梅\n13900000002"));
        click(row(picker.binding.rv, 0));
        click(picker.binding.titleBar.tvRight);          // 确定
        assertTrue(picker.isFinishing());
        // The picked member replaces the removed one in the grid.
        assertTrue(shown(edit.rv), shown(edit.rv).contains("韩梅梅|添加会员|") && !shown(edit.rv).contains("李雷"));

        type(edit, R.id.edt_name, "周末私教班");
        click(edit, R.id.tv_save);
        ServerStandIn.Call saved = call("POST", SAVE);
        assertEquals("周末私教班", saved.json().get("groupName").getAsString());
        assertEquals(31, saved.json().get("groupId").getAsLong());
        // traineeIds holds only 502: the removed member is gone and the picked one added.
        assertEquals("[502]", saved.json().get("traineeIds").toString());
        assertTrue(edit.isFinishing());
        // Saving also reloads the group list.
        call("POST", GROUPS);                            // the list reloads
    }

    @Test
    public void newGroupWithoutNameIsNotSaved() {
        TraineeGroupListActivity list = groups();
        click(list.binding.titleBar.tvRight);            // 新建
        TraineeGroupEditActivity edit = follow(TraineeGroupEditActivity.class);
        assertEquals("新建分组", edit.titleBar.getTitle());
        click(edit, R.id.tv_save);
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        // An empty name stops the save before any request.
        assertNull(server.last("POST", SAVE));
    }

    /** A trainer (not a consultant) picks from the trainer's own members. */
    @Test
    public void trainerPicksFromTrainerMembers() {
        server.answer("POST", GROUPS, "[]");
        server.answer("POST", "/api/fitnessCenter/trainer/101/9001/trainees/0/40",
                "{\"totalPages\":1,\"data\":[{\"id\":503,\"name\":\"王芳\",\"phone\":\"13900000003\"}]}");
        signIn(fixture("user_consultant.json").replace("\"isConsultant\": true", "\"isConsultant\": false"));
        IndexActivity home = open(IndexActivity.class);
        WorktopFragment2 worktop = page(home, WorktopFragment2.class);
        // Finds 会员分组 by its title rather than by a fixed index in the trainer's menu.
        for (int i = 0; i < worktop.mMenuAdapter.getData().size(); i++) {
            if ("会员分组".equals(worktop.mMenuAdapter.getItem(i).getTitle())) click(row(worktop.rvMenu, i));
        }
        TraineeGroupListActivity list = follow(TraineeGroupListActivity.class);
        call("POST", GROUPS);
        click(list.binding.titleBar.tvRight);
        TraineeGroupEditActivity edit = follow(TraineeGroupEditActivity.class);
        clickRow(edit.rv, 0, R.id.rl);
        TraineeGroupTraineeListActivity picker = follow(TraineeGroupTraineeListActivity.class);
        // The trainer's picker uses the trainer trainees path instead of the consultant member
        // list.
        call("POST", "/api/fitnessCenter/trainer/101/9001/trainees/0/40");
        assertTrue(shown(picker), shown(picker).contains("王芳"));
    }
}
