/*
 * Empty common base type that search-condition classes extend.
 */
package com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition;

public class BaseSearchCondition {
}
