/*
 * Empty request type; its instances carry no data.
 */
package com.weldeto.member.fitness.models;

public class RedeemRewardsRequest {

}
