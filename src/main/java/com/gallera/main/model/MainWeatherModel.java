/*
 * Holds a weather reading as three strings: a name, a degree value kept as text, and a URL string.
 * None of them is parsed or checked here.
 */
package com.gallera.main.model;

public class MainWeatherModel {

    private String weatherName;
    private String degree;
    private String weatherUrl;

    public String getWeatherName() {
        return weatherName;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getWeatherUrl() {
        return weatherUrl;
    }

    public void setWeatherUrl(String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }
}
