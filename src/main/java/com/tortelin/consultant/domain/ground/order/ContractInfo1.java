/*
 * Subclass of ContractInfo that adds no fields or methods of its own.
 */
package com.tortelin.consultant.domain.ground.order;

public class ContractInfo1 extends ContractInfo {

}
