// Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview): the blur a BlurView is given.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
