// Stand-in of the component runtime: the base of every component implementation.
package com.e4a.runtime.components.impl;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

public abstract class ComponentImpl implements Component {
    protected ComponentImpl(ComponentContainer container) {
    }
}
