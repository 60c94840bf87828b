package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;


/**
 * Typed access to the views of hire_new_renew_busopp_detail_item_user, obtained through inflate or bind.
 */
public abstract class HireNewRenewBusoppDetailItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientOptiBanner a;

  @NonNull
  public final FlowLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout m;

  @NonNull
  public final PictureView n;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final RelativeLayout p;

  @NonNull
  public final RecyclerView q;

  @NonNull
  public final RecyclerView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final ZOTextView G;

  @NonNull
  public final ZOTextView H;

  @NonNull
  public final ZOTextView I;

  @NonNull
  public final TextView J;

  @NonNull
  public final TextView K;

  @NonNull
  public final TextView L;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final ZOTextView O;

  @NonNull
  public final ZOTextView P;

  @NonNull
  public final TextView Q;

  @NonNull
  public final ZOTextView R;

  @NonNull
  public final TextView S;

  @NonNull
  public final TextView T;

  @NonNull
  public final TextView U;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView Y;

  @NonNull
  public final TextView Z;

  @NonNull
  public final TextView aa;

  @NonNull
  public final ZOTextView ab;

  @NonNull
  public final TextView ac;

  @NonNull
  public final TextView ad;

  @NonNull
  public final View ae;

  @NonNull
  public final View af;

  @NonNull
  public final View ag;

  @NonNull
  public final View ah;

  protected HireNewRenewBusoppDetailItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientOptiBanner a,
      FlowLayout b,
      ImageView c,
      ImageView d,
      ImageView e,
      LinearLayout f,
      LinearLayout g,
      LinearLayout h,
      LinearLayout i,
      LinearLayout j,
      LinearLayout k,
      LinearLayout l,
      LinearLayout m,
      PictureView n,
      RelativeLayout o,
      RelativeLayout p,
      RecyclerView q,
      RecyclerView r,
      TextView s,
      TextView t,
      TextView u,
      TextView v,
      TextView w,
      TextView x,
      TextView y,
      TextView z,
      TextView A,
      TextView B,
      TextView C,
      TextView D,
      TextView E,
      TextView F,
      ZOTextView G,
      ZOTextView H,
      ZOTextView I,
      TextView J,
      TextView K,
      TextView L,
      TextView M,
      TextView N,
      ZOTextView O,
      ZOTextView P,
      TextView Q,
      ZOTextView R,
      TextView S,
      TextView T,
      TextView U,
      TextView V,
      TextView W,
      TextView X,
      TextView Y,
      TextView Z,
      TextView aa,
      ZOTextView ab,
      TextView ac,
      TextView ad,
      View ae,
      View af,
      View ag,
      View ah) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
    this.aa = aa;
    this.ab = ab;
    this.ac = ac;
    this.ad = ad;
    this.ae = ae;
    this.af = af;
    this.ag = ag;
    this.ah = ah;
  }

  @NonNull
  public static HireNewRenewBusoppDetailItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireNewRenewBusoppDetailItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireNewRenewBusoppDetailItemUserBinding>inflateInternal(inflater, com.gallera.housekeeperhire.R.layout.hire_new_renew_busopp_detail_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static HireNewRenewBusoppDetailItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireNewRenewBusoppDetailItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireNewRenewBusoppDetailItemUserBinding>inflateInternal(inflater, com.gallera.housekeeperhire.R.layout.hire_new_renew_busopp_detail_item_user, null, false, component);
  }

  public static HireNewRenewBusoppDetailItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireNewRenewBusoppDetailItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireNewRenewBusoppDetailItemUserBinding)bind(component, view, com.gallera.housekeeperhire.R.layout.hire_new_renew_busopp_detail_item_user);
  }
}
