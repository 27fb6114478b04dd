// Stand-in for the component runtime's Component (no registry serves that runtime): what a form
// is built from and what raises its events.
package com.google.appinventor.components.runtime;

public interface Component {
}
