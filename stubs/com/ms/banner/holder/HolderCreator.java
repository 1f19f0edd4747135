// Stand-in for com.ms:Banner (not served): the factory of page holders, called members only.
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
