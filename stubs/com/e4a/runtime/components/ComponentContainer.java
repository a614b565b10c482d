// Stand-in of the component runtime: the container that the host hands a component.
package com.e4a.runtime.components;

public interface ComponentContainer {
}
