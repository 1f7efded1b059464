/*
 * Defines numeric permission flags as boxed Long constants: Feature holds one bit per top-level
 * module, and FeatureItem holds the finer bits inside each module. Every value shown is a power of
 * two, so flags can be OR-ed into one long mask and tested with a bitwise AND. Item numbering
 * restarts in each group, and most later FeatureItem constants are initialised from earlier ones,
 * so the same number names different items under different features and an item bit has meaning
 * only beside its Feature. Static fields initialise in textual order, so a constant may only
 * reference those declared above it.
 */
package com.tortelin.consultant.domain.admin.permission;

public class FeaturePermissionConst {

	/**
	 * Each module flag is a distinct power of two, from 1 up to 4194304 (bit 22), with 2048 not
	 * assigned, so a set of enabled modules fits in the low 23 bits of one long.
	 */
	public static class Feature {
		/**
		 * These are Long objects, so compare them with equals or after unboxing; == between two
		 * Long values outside the cached range -128 to 127 compares references, not numbers.
		 */
		public static final Long MembershipMgmt = 1L;
		public static final Long MemberMgmt = 2L;
		public static final Long CourseSetting = 4L;
		public static final Long StaffMgmt = 8L;
		public static final Long FinanceMgmt = 16L;
		public static final Long Report = 32L;
		public static final Long SystemSetting = 64L;
		public static final Long MemberSign = 128L;
		public static final Long MarketingMgmt = 256L;
		public static final Long LockerMgmt = 512L;
		public static final Long MerchdaniseMgmt = 1024L;
		public static final Long TrainingMemberMgmt = 4096L;
		public static final Long GroundMgmt = 8192L;
		public static final Long IntelligenceDeviceMgmt = 16384L;
		public static final Long Ticket = 32768L;
		public static final Long TrainingClass = 65536L;
		public static final Long Distribution = 131072L;
		public static final Long InstallmentMerchandise = 262144L;
		public static final Long RentalCabinetGoods = 524288L;
		public static final Long Report2 = 1048576L;
		/**
		 * The products are computed in long arithmetic because of the L suffix: 1048576*2 gives
		 * 2097152 (bit 21) and 1048576*4 gives 4194304 (bit 22), continuing the doubling after
		 * Report2.
		 */
		public static final Long FreeTrainer=1048576L*2;//空闲教练
		public static final Long CustomerManage=1048576L*4;//客户管理

	}


	/**
	 * Sub-permissions are grouped by name prefix, and each value is a bit inside the owning
	 * feature's item mask. Because different groups reuse the same low bits, two constants with
	 * different prefixes can be numerically equal.
	 */
	public static class FeatureItem {
		/**
		 * The MemberSign items are plain literals, one bit each, from 1 to 16.
		 */
		public static final Long MemberSign_MemberSign =  1L;//会员签到
		public static final Long MemberSign_ReservationList =  2L; //团课签到预约列表权限
		public static final Long MemberSign_CheckInSetting =  4L;//签到设置
		public static final Long MemberSign_GroupTrainerCheckIn =  8L;//团课教练签到
		public static final Long MemberSign_EditGroupCourseReserve =  16L;//修改团课预约次数权限

		/**
		 * Multiplying by Feature.MembershipMgmt, which is 1, unboxes it, so each item here equals
		 * its multiplier. This group leaves the bits 64, 512, 1024, 2048 and 8192 unassigned, and
		 * later groups fill some of those gaps.
		 */
		public static final Long MembershipMgmt_CardTypeMgmt =  Feature.MembershipMgmt *1L;
		public static final Long MembershipMgmt_MembershipMgmt =  Feature.MembershipMgmt *2L;
		public static final Long MembershipMgmt_Proposed =  Feature.MembershipMgmt *4L;
		public static final Long MembershipMgmt_DeleteProposedMember =  Feature.MembershipMgmt *8L;
		public static final Long MembershipMgmt_AssignMember = Feature.MembershipMgmt * 16L;
		public static final Long MembershipMgmt_DeleteMembership =  Feature.MembershipMgmt *32L;
		public static final Long MembershipMgmt_ExportMembers =  Feature.MembershipMgmt *128L;//导出会员
		public static final Long MembershipMgmt_EditTrainee =  Feature.MembershipMgmt *256L;
		public static final Long MembershipMgmt_EditProposedMember =  Feature.MembershipMgmt *4096L;
		public static final Long MembershipMgmt_ModifyCardCreateTime =  Feature.MembershipMgmt * 16384L;
		public static final Long MembershipMgmt_ModifyCardEffectiveDate =  Feature.MembershipMgmt *32768L;
		public static final Long MembershipMgmt_CardIncreaseOrDecrease =  Feature.MembershipMgmt *65536L;
		public static final Long MembershipMgmt_CardCreate =  Feature.MembershipMgmt *131072L;
		public static final Long MembershipMgmt_DelayActivateCard =  Feature.MembershipMgmt *262144L;
		public static final Long MembershipMgmt_BatchCardIncrease =  Feature.MembershipMgmt *524288L;
		public static final Long MembershipMgmt_ValueCardIncreaseOrDecrease =  Feature.MembershipMgmt *1048576L;
		public static final Long MembershipMgmt_CardOperationInfo =  Feature.MembershipMgmt *2097152L;
		public static final Long MembershipMgmt_OtherOperationInfo =  Feature.MembershipMgmt *4194304L;
		public static final Long MembershipMgmt_CardStop =  Feature.MembershipMgmt *8388608L;
		public static final Long MembershipMgmt_Withdraw =  Feature.MembershipMgmt *16777216L;
		public static final Long MembershipMgmt_Transfer =  Feature.MembershipMgmt *33554432L;
		/**
		 * Stop is 2^32, which is past the int range, and ValueCardDecrease below is 2^31, one more
		 * than Integer.MAX_VALUE; both fit only because the literals carry L and the fields are
		 * Long.
		 */
		public static final Long MembershipMgmt_Stop =  Feature.MembershipMgmt *4294967296L; // 使能与停用
		public static final Long MembershipMgmt_MODIFY_COURSE_UNITPRICR= Feature.MembershipMgmt *134217728L;// 卡细修改
		public static final Long MembershipMgmt_CONTRACT_RESIGN= Feature.MembershipMgmt *268435456L;//重签
		public static final Long MembershipMgmt_EditShare= Feature.MembershipMgmt *536870912L;//课程恢复
		public static final Long MembershipMgmt_CardDecrease= Feature.MembershipMgmt *1073741824L;// 减次
		public static final Long MembershipMgmt_ValueCardDecrease= Feature.MembershipMgmt *2147483648L;// 充值卡减次
		/**
		 * TransferCenter takes 67108864 (bit 26), the slot between Transfer (bit 25) and
		 * MODIFY_COURSE_UNITPRICR (bit 27).
		 */
		public static final Long MembershipMgmt_TransferCenter= Feature.MembershipMgmt *67108864L;//转中心




		/**
		 * The MemberMgmt items reuse the MembershipMgmt values one for one, so
		 * ProposedPersonalMemberList is 1 and MemberList is 2. Changing a MembershipMgmt constant
		 * above silently changes the aliased MemberMgmt value and every later constant chained to
		 * it.
		 */
		public static final Long MemberMgmt_ProposedPersonalMemberList =  MembershipMgmt_CardTypeMgmt;//私教意向会员列表
		public static final Long MemberMgmt_MemberList =  MembershipMgmt_MembershipMgmt;//私教会员列表
		public static final Long MemberMgmt_BulkExportPersonalTrainee =  MembershipMgmt_Proposed;//导出私教学员
		public static final Long MemberMgmt_BulkImportPrivateCourse =  MembershipMgmt_DeleteProposedMember;//批量导入私教课程
		public static final Long MemberMgmt_CourseRating =  MembershipMgmt_AssignMember;//私教课程评价
		public static final Long MemberMgmt_EditCourse =  MembershipMgmt_DeleteMembership;//编辑签到课
		/**
		 * The literal 64 fills the bit that the MembershipMgmt sequence skips, between
		 * MemberMgmt_EditCourse (32) and MemberMgmt_EditCoursePay (128).
		 */
		public static final Long ThirdPartySignPrivateCourse =  64L;//三方签到私教课
		public static final Long MemberMgmt_EditCoursePay =  MembershipMgmt_ExportMembers;//编辑课程费用
		public static final Long MemberMgmt_EditCourseCreateTime =  MembershipMgmt_EditTrainee;//编辑私教课程购买日期
		/**
		 * These are derived by doubling EditTrainee, which is 256: AssignTrainer is 512, AddCourse
		 * is 1024 and PrivateCourseReservation is 2048. Those are bits the MembershipMgmt group
		 * left free.
		 */
		public static final Long MemberMgmt_AssignTrainer =  MembershipMgmt_EditTrainee*2L;//分配教练
		public static final Long MemberMgmt_AddCourse =  MembershipMgmt_EditTrainee*4L;//添加课程到订单
		public static final Long MemberMgmt_PrivateCourseReservation =  MembershipMgmt_EditTrainee*8L;//私教预约
		public static final Long MemberMgmt_EditCourseEffectiveDate =  MembershipMgmt_EditProposedMember;//编辑私教课生效时间
		/**
		 * Twice EditProposedMember (4096) gives 8192, which is the remaining free MembershipMgmt
		 * bit.
		 */
		public static final Long MemberMgmt_EditCourseRemain =  2L*MembershipMgmt_EditProposedMember;//编辑私教课剩余课时
		public static final Long MemberMgmt_OperationInfo =  MembershipMgmt_ModifyCardCreateTime;
		public static final Long MemberMgmt_ExportProposedPersonalMemberList =  MembershipMgmt_ModifyCardEffectiveDate;
		public static final Long MemberMgmt_WithdrawCourse =  MembershipMgmt_CardIncreaseOrDecrease;//私教课程和教练禁用
		public static final Long MemberMgmt_ViewCourseSignQR =  MembershipMgmt_CardCreate;
		public static final Long MemberMgmt_TransferCourse =  MembershipMgmt_DelayActivateCard;
		public static final Long MemberMgmt_SignCourseForRestrict =  MembershipMgmt_ValueCardIncreaseOrDecrease;
		public static final Long MemberMgmt_BulkExtendCourse =  MembershipMgmt_CardOperationInfo;
		public static final Long MemberMgmt_CONTRACT_RESIGN=  MembershipMgmt_CardStop;// 私教重签
		public static final Long MemberMgmt_PreCourse=  MembershipMgmt_Withdraw;// 预约
		//商品管理
		public static final Long MerchandiseMgmt_MerchandiseList =  MemberMgmt_ProposedPersonalMemberList;//商品管理权限
		/**
		 * The merchandise items take 1, 2, 4, 8, 16 and 32 through the MemberMgmt aliases. For
		 * example, Orders is 2 by way of MemberMgmt_MemberList and MembershipMgmt_MembershipMgmt.
		 */
		public static final Long MerchandiseMgmt_Orders =  MemberMgmt_MemberList;//订单查询权限
		public static final Long MerchandiseMgmt_StockList =  MemberMgmt_BulkExportPersonalTrainee;//进销存列表权限
		public static final Long MerchandiseMgmt_Orders_Export =  MemberMgmt_BulkImportPrivateCourse;//订单导出权限
		public static final Long MerchandiseMgmt_sale_summary =  MemberMgmt_CourseRating;//销售总结权限
		public static final Long MerchandiseMgmt_EditOrder =  MemberMgmt_EditCourse;//修改订单



		/**
		 * The training items continue the alias chain: Training is 1, the bulk export is 2,
		 * ThirdPartySignTrainingCourse is 4, AddCourse is 8, EditCoursePay is 16 and
		 * EditCourseCreateTime is 32, then the literal 64 follows for AssignTrainer.
		 */
		public static final Long TrainingMemberMgmt_Training =  MerchandiseMgmt_MerchandiseList;//拓训学员
		public static final Long TrainingMemberMgmtt_BulkExportTrainingTrainee =  MerchandiseMgmt_Orders;//导出拓训学员
		public static final Long ThirdPartySignTrainingCourse=  MerchandiseMgmt_StockList;//三方签到拓训课


		public static final Long TrainingMemberMgmt_AddCourse =  MerchandiseMgmt_Orders_Export;//添加课程到订单
		public static final Long TrainingMemberMgmt_EditCoursePay =  MerchandiseMgmt_sale_summary;//编辑课程费用
		public static final Long TrainingMemberMgmt_EditCourseCreateTime =  MerchandiseMgmt_EditOrder;//编辑拓训课程购买日期

		public static final Long TrainingMemberMgmt_AssignTrainer =64L;// 教练权限

		/**
		 * EditCourseEffectiveDate is 128, by way of MemberMgmt_EditCoursePay and
		 * MembershipMgmt_ExportMembers. EditCourseRemain is 256 by the same route through
		 * EditTrainee, and the literals 512, 1024 and 2048 then continue the run.
		 */
		public static final Long TrainingMemberMgmt_EditCourseEffectiveDate =  MemberMgmt_EditCoursePay;//编辑拓训课生效时间
		public static final Long TrainingMemberMgmt_EditCourseRemain =  MemberMgmt_EditCourseCreateTime;//编辑拓训课剩余课时
		public static final Long TrainingMemberMgmt_EditCourse =  512L;//编辑签到课
		public static final Long TrainingMemberMgmt_OperationInfo =  1024L;

		public static final Long MemberMgmt_BulkImportTrainingCourse =  2048L;//批量导入拓训课

		/**
		 * This resolves to 4096 through MemberMgmt_EditCourseEffectiveDate and
		 * MembershipMgmt_EditProposedMember.
		 */
		public static final Long MemberMgmt_WithdrawTrainingCourse =  MemberMgmt_EditCourseEffectiveDate;//拓训课程和教练禁用
		public static final Long TrainingMemberMgmt_ViewCourseSignQR =  8192L;
		/**
		 * TransferCourse is 16384, by way of MembershipMgmt_ModifyCardCreateTime.
		 * SignCourseForRestrict below is 262144, by way of MemberMgmt_TransferCourse and
		 * MembershipMgmt_DelayActivateCard.
		 */
		public static final Long TrainingMemberMgmt_TransferCourse =  MemberMgmt_OperationInfo;
		public static final Long TrainingMemberMgmt_SignCourseForRestrict =  MemberMgmt_TransferCourse;


		//意向拓训学员列表
		public static final Long TrainingMemberMgmt_ProposedTrainingMemberList =  MemberMgmt_ExportProposedPersonalMemberList;
		// 批量续签
		public static final Long TrainingMemberMgmt_BulkExtendCourse =  524288L;
		//拓训重签
		public static final Long TrainingMemberMgmt_CONTRACT_RESIGN=  MemberMgmt_BulkExtendCourse;
		//拓训预约
		public static final Long TrainingMemberMgmt_CourseReservation=  562949953421312L;
		//拓训预约
		public static final Long TrainingMemberMgmt_PreCourse=  MemberMgmt_CONTRACT_RESIGN ;// 拓训预约



		/**
		 * The CourseSetting items are 1, 2, 4 and 16, reached through the training aliases; no
		 * item in this group is 8.
		 */
		public static final Long CourseSetting_PrivateCourse =  TrainingMemberMgmt_Training;
		public static final Long CourseSetting_GroupCourse =  TrainingMemberMgmtt_BulkExportTrainingTrainee;
		public static final Long CourseSetting_TrainingCourse =  ThirdPartySignTrainingCourse;
		public static final Long CourseSetting_SignTheClass =  TrainingMemberMgmt_EditCoursePay;


		/**
		 * The StaffMgmt values resolve to Manager 1, SalesConsultant 2, CustomerService 4,
		 * TrainerList 8, SalarySet 16, StaffManage 32, AdminAppLogin 64, Private_Scheduling 128
		 * and Training_Scheduling 256.
		 */
		public static final Long StaffMgmt_Manager =  CourseSetting_PrivateCourse;
		public static final Long StaffMgmt_SalesConsultant =  CourseSetting_GroupCourse;
		public static final Long StaffMgmt_CustomerService =  CourseSetting_TrainingCourse;

		public static final Long StaffMgmt_TrainerList =  TrainingMemberMgmt_AddCourse;
		public static final Long StaffMgmt_SalarySet =  CourseSetting_SignTheClass;
		public static final Long StaffMgmt_StaffManage =  TrainingMemberMgmt_EditCourseCreateTime;
		public static final Long staffMgmt_AdminAppLogin =  TrainingMemberMgmt_AssignTrainer;//后台APP登录
		public static final Long StaffMgmt_Private_Scheduling =  TrainingMemberMgmt_EditCourseEffectiveDate;//私教排课
		public static final Long StaffMgmt_Training_Scheduling =  TrainingMemberMgmt_EditCourseRemain;//拓训排课

		/**
		 * The deposit items resolve to List 1, Report 2, Edit 4, SA 128 and EditDate 256.
		 */
		public static final Long DepositMgmt_List =  StaffMgmt_Manager;//储值卡管理列表权限
		public static final Long DepositMgmt_Report =  StaffMgmt_SalesConsultant;//储值卡报表权限
		public static final Long DepositMgmt_Edit =  StaffMgmt_CustomerService;//充值卡编辑权限
		public static final Long DepositMgmt_SA =  StaffMgmt_Private_Scheduling;//储值卡储值操作权限
		public static final Long DepositMgmt_EditDate =  StaffMgmt_Training_Scheduling;//编辑充值日期权限

		/**
		 * For bits 1 to 256, the report values come through the alias chains. For example,
		 * FinanceSummary leads to DepositMgmt_SA, then StaffMgmt_Private_Scheduling, and finally
		 * MembershipMgmt_ExportMembers, which is 128. An edit anywhere in such a chain also moves
		 * the report bit.
		 */
		public static final Long Report_MemberStatistic =  DepositMgmt_List;
		public static final Long Report_MemberSignIn =  DepositMgmt_Report;
		public static final Long Report_GroupCourse =  DepositMgmt_Edit;
		public static final Long Report_PrivateCourseStatistic =  StaffMgmt_TrainerList;//私教课程统计
		public static final Long Report_TrainerPerformance =  StaffMgmt_SalarySet;
		public static final Long Report_CenterReconciliation =  StaffMgmt_StaffManage;//中心上缴报表
		public static final Long Report_MembershipCardSalesStatistic =  staffMgmt_AdminAppLogin;//会籍卡销售统计
		public static final Long Report_FinanceSummary =  DepositMgmt_SA;//财务汇总
		public static final Long Report_SCWork =  DepositMgmt_EditDate;//SC工作报表
		/**
		 * From here, literals and aliases interleave. 512, 1024 and 2048 are literals,
		 * SaleLeaderConsole is 4096 through MemberMgmt_WithdrawTrainingCourse,
		 * TrainerLeaderConsole is 8192, and Report_TrainingCourse is 32768 through the
		 * proposed-member chain.
		 */
		public static final Long Report_ValueCard =  512L;//查看充值补录报表

		public static final Long Report_Salary =  1024L;//销售课程明细
		public static final Long Report_CardRemainValue =  2048L;//卡类余额统计
		public static final Long Report_SaleLeaderConsole =  MemberMgmt_WithdrawTrainingCourse;//销售领导台
		public static final Long Report_TrainerLeaderConsole =  8192L;//教练领导台
		public static final Long Report_TrainingCourse =  TrainingMemberMgmt_ProposedTrainingMemberList;//拓训课程统计
		public static final Long Report_EditFinance =  65536L;//修改订单收款
		public static final Long Report_EditPayMethod =  131072L;//修复收款编辑


		/**
		 * This is 262144, reached through TrainingMemberMgmt_SignCourseForRestrict,
		 * MemberMgmt_TransferCourse and MembershipMgmt_DelayActivateCard.
		 */
		public static final Long Report_TrainingTrainerLeaderConsole =  TrainingMemberMgmt_SignCourseForRestrict;//拓训教练领导台
		public static final Long Report_CenterReconciliationExport =  524288L;//中心上缴报表导出
		public static final Long Report_SC_Sale_Export =  1048576L;//SC销售功勋榜导出
		/**
		 * This is 2097152, reached through TrainingMemberMgmt_CONTRACT_RESIGN,
		 * MemberMgmt_BulkExtendCourse and MembershipMgmt_CardOperationInfo.
		 * Report_Trainer_Consume_Export likewise resolves to 8388608, through the PreCourse chain
		 * that ends at MembershipMgmt_CardStop.
		 */
		public static final Long Report_Trainer_Sale_Export =  TrainingMemberMgmt_CONTRACT_RESIGN;//私教教练销售功勋榜导出
		public static final Long Report_Training_Trainer_Sale_Export =  4194304L;//拓训教练销售功勋榜导出
		public static final Long Report_Trainer_Consume_Export =  TrainingMemberMgmt_PreCourse;//私教教练消课功勋榜导出
		public static final Long Report_Training_Trainer_Consume_Export =  16777216L;//拓训教练消课功勋榜导出
		public static final Long Report_Sponsor =  33554432L;
		public static final Long Report_Card_Op_Log = 67108864L;//卡细操作记录
		public static final Long Report_Course_Op_Log = 134217728L;//私教课程操作记录
		public static final Long Report_Training_Course_Op_Log= 268435456L;//拓训课程操作记录




		public static final Long Report_Other_Op_Log = 536870912L;//其它操作记录
		public static final Long Report_New_Add_Member = 1073741824L;//新增会员列表


		/**
		 * This value is 2^31, and the literals after it climb as high as 2^51, all within the 63
		 * value bits of a signed long. Without the L suffix, none of them would compile as an int
		 * literal.
		 */
		public static final Long Report_Course_Rating = 2147483648L;// 私教课程评价
		public static final Long Report_Training_Course_Rating= 8589934592L;// 拓训课程评价
		public static final Long Report_Fitness_Rating= 17179869184L;// 健身房评价

		public static final Long Report_Rke_Record= 2251799813685248L;// rke记录

		/**
		 * This is 2^35; Followup below is 2^32, and MainCenter_Finance is 2^36.
		 */
		public static final Long Report_MainCenter_Performance = 34359738368L;// 分中心教练业绩

		public static final Long Report_Followup = 4294967296L;// 报表跟进客户入口


		public static final Long Report_MainCenter_Finance = 68719476736L;//  【报表】[人员] 修改官方的金额


		/**
		 * These three take 2^40, 2^41 and 2^42, and the training-class items that follow use 2^45
		 * through 2^48.
		 */
		public static final Long Report_PrivateCourseReservation = 1099511627776L;// 私教预约
		public static final Long Report_AllowModifyContractWithoutDayRestriction = 2199023255552L;// 允许修改合同不做天数限制
		public static final Long Report_GroupCourseModifyCourseFee = 4398046511104L;//允许修改团课费用

		//拓训班级
		public static final Long Report_TrainingClass_Sale=35184372088832L;
		public static final Long Report_TrainingClass_Complete=70368744177664L;
		public static final Long Report_TrainingClass_Rate=140737488355328L;
		public static final Long Report_TrainingClass_Performance=281474976710656L;

		/**
		 * This is 2^44, and Report_GroupCourse_Rate below is 2^43.
		 */
		public static final Long Report_PrivateCourse_Complete2 =  17592186044416L;//私教剩余金额(从课件统计到报表)

		public static final Long Report_GroupCourse_Rate =  8796093022208L; // 团课日计

		public static final Long Report_ACCESS_LOG=  2251799813685248L; // 中心进出记录

		/**
		 * The system-setting items resolve to 1 through 128 by way of the report aliases. For
		 * example, TraineeApp leads to Report_FinanceSummary and then back down the chain to 128.
		 */
		public static final Long SystemSetting_BasicInfo =  Report_MemberStatistic;
		public static final Long SystemSetting_PermissionSetting =  Report_MemberSignIn;
		public static final Long StaffMgmt_SmsSetting =  Report_GroupCourse;
		public static final Long SystemSetting_VoiceAnnouncementSetting =  Report_PrivateCourseStatistic;
		public static final Long SystemSetting_Feedback =  Report_TrainerPerformance;//意见反馈
		public static final Long SystemSetting_WX =  Report_CenterReconciliation;//微信公众号
		public static final Long SystemSetting_FitnessSetting =  Report_MembershipCardSalesStatistic;//健身房设置
		public static final Long SystemSetting_TraineeApp =  Report_FinanceSummary;//产品设置

		/**
		 * The device items resolve to 1, 2, 4 and 8 through the SystemSetting aliases above.
		 */
		public static final Long IntelligenceDeviceMgmt_Device =  SystemSetting_BasicInfo;
		public static final Long IntelligenceDeviceMgmt_DeviceLogin =  SystemSetting_PermissionSetting;
		public static final Long IntelligenceDeviceMgmt_Monitor =  StaffMgmt_SmsSetting;//监控权限
		public static final Long IntelligenceDeviceMgmt_Edit_Monitor =  SystemSetting_VoiceAnnouncementSetting;//监控编辑权限

		/**
		 * The Distribution items resolve to 1, 2, 4 and 8, and InvitePost is 16 through
		 * SystemSetting_Feedback.
		 */
		public static final Long Distribution_DistributorMgmt =  IntelligenceDeviceMgmt_Device;//分销商管理
		public static final Long Distribution_Setting =  IntelligenceDeviceMgmt_DeviceLogin;
		public static final Long Distribution_Record =  IntelligenceDeviceMgmt_Monitor;
		public static final Long Distribution_Goods =  IntelligenceDeviceMgmt_Edit_Monitor;
		public static final Long Distribution_InvitePost =  SystemSetting_Feedback;
		/**
		 * 场地管理的权限
		 */
		public static final Long TicketMgmt_Type_Setting =  Distribution_DistributorMgmt;//场地类型设置控制权限
		/**
		 * The TicketMgmt values are 1 for Type_Setting, then 2, 4 and 8, all by way of the
		 * Distribution aliases.
		 */
		public static final Long TicketMgmt_Sale =  Distribution_Setting; //场地后台销售
		public static final Long TicketMgmt_Order_Report =  Distribution_Record;//场地预约订单（报表）
		public static final Long TicketMgmt_Order_Count =  Distribution_Goods;//场地预约消课记录（报表）


		/**
		 * The GroundMgmt items resolve to 1, 2 and 4 through the TicketMgmt aliases.
		 */
		public static final Long GroundMgmt_Setting =  TicketMgmt_Type_Setting;
		public static final Long GroundMgmt_Reserve =  TicketMgmt_Sale;
		public static final Long GroundMgmt_Data =  TicketMgmt_Order_Report;

		/**
		 * This resolves to 16 through Distribution_InvitePost and SystemSetting_Feedback;
		 * LockerMgmt_Remote_Open_Locker below reuses the same 16.
		 */
		public static final Long TrainingClassMgmt_Reservations =  Distribution_InvitePost;//拓训班级预约

		//远程开柜权限
		public static final Long LockerMgmt_Remote_Open_Locker =  TrainingClassMgmt_Reservations;

		/**
		 * 分期商品的权限
		 */
		public static final Long ByStageMgmt_GoodsMgmt = GroundMgmt_Setting;// 分期商品管理权限
		/**
		 * The ByStageMgmt values resolve to GoodsMgmt 1, OrderMgmt 2, DeductDetail 4,
		 * CancellationApplication 8, OrderCancel 16, refund 32 and repayment 64.
		 */
		public static final Long ByStageMgmt_OrderMgmt = GroundMgmt_Reserve;// 分期商品订单管理权限
		public static final Long ByStageMgmt_DeductDetail = GroundMgmt_Data;// 分期商品扣款明细权限
		/**
		 * Report2_dashboard below also resolves to 8, tracing back through this constant,
		 * TicketMgmt_Order_Count and Distribution_Goods to MembershipMgmt_DeleteProposedMember.
		 */
		public static final Long ByStageMgmt_CancellationApplication = TicketMgmt_Order_Count;// 分期商品退款申请
		public static final Long ByStageMgmt_OrderCancel = LockerMgmt_Remote_Open_Locker;// 合同作废权限
		public static final Long ByStageMgmt_refund = SystemSetting_WX;// 退款流程权限
		public static final Long ByStageMgmt_repayment = SystemSetting_FitnessSetting;// 归还权限

		/**
		 * dashborad的权限
		 */
		public static final Long Report2_dashboard =  ByStageMgmt_CancellationApplication;
	}

}
