package com.braronex.phoenix.jmx;

import org.apache.mina.integration.ognl.AbstractPropertyAccessor;

public class PhoenixPropertyAccessor extends AbstractPropertyAccessor {

}
