/*
 * Base chart fragment that stores whatever data is passed to setData for its subclasses to read.
 */
package com.norverio.pump.base;

/**
 * <B>方法名称：</B>chartFragment的基类<BR>
 * <B>概要说明：</B><BR>
 */
public abstract class BaseChartFragment<T> extends BaseFragment {
    public T chartData;


    public void setData(T chartData){
        this.chartData=chartData;
    }

    /**
     * The method declares its own <T>, which shadows the class parameter, so a tag of any type is
     * accepted.
     */
    public abstract <T>  void setTag(T tag);

}
