/*
 * Type with no fields: deserializing any answer into it keeps nothing.
 */
package br.com.brarenix.passageiros.dao;

public class SuccessResponse {
}
