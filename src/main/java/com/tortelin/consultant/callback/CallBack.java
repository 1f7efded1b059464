/*
 * Base listener whose hooks all have empty bodies, so a subclass overrides only the events it
 * cares about and the other calls do nothing. The overloads of finish and the select and progress
 * hooks let one listener type serve many screens, each reporting its own result shape.
 */
package com.tortelin.consultant.callback;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.card.CenterSaleLight;
import com.tortelin.consultant.domain.preCard.MembershipCard;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.tortelin.consultant.domain.studio.Course;

/**
 * Abstract even though no method is abstract, so it can only be used through a subclass.
 */
public abstract class CallBack {
    /**
     * 完成
     */
    public void finish(){

    }

    /**
     * 完成
     */
    public void finish(int itemPosition){

    }

    /**
     * 完成
     */
    public void finish(String message){

    }

    /**
     * 完成
     */
    public void finish(int itemPosition,int newValue){

    }

    /**
     * Carries an item index, a second index and a new value. The default ignores them.
     */
    public void finish(int itemPosition,int floorPosition,int newValue){

    }

    /**
     * Carries a message together with an item string, and the default body does nothing.
     */
    public void finish(String message, String item){

    }

    /**
     * 完成
     */
    public void finish(Exception e, String requestId){

    }

    /**
     * 选择教练<br/>
     * 1.待审核私课选择教练
     */
    public void selectTrainer(Trainer trainer){

    }

    /**
     * 选择卡片
     */
    public void selectCard(MembershipCard card){

    }

    /**
     * 选择私课
     */
    public void selectCourse(Course course){

    }

    /**
     * 选择私课
     */
    public void selectCourse(SaleCourse course){

    }

    /**
     * 选择Sale
     */
    public void selectSale(CenterSaleLight sale){

    }

    /**
     * 选择offline 收款方式
     */
    public void selectOfflinePayMethod(OfflinePayMethod method){

    }

    /**
     * 进度监听
     */
    public void progress(long progress, long max){

    }
    
    /**
     * Hands an OSSAsyncTask to the listener. Unless overridden, the task is dropped.
     */
    public void getOSSAsyncTask(OSSAsyncTask task){

    }

}
