/*
 * Request body that converts an Android Address into the Point sent when creating a point.
 */
package br.com.brarenix.passageiros.api.requests.dao;

import android.location.Address;

import br.com.brarenix.passageiros.dao.Point;

public class PointRequest extends GlobalParams {
    private Point point;

    public PointRequest(Address address) {
        this.point = new Point(address);
    }
}
