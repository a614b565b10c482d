// Stand-in of the component runtime: the interface every component extends.
package com.e4a.runtime.components;

public interface Component {
}
